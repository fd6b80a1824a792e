/*
 * All output comes from one inner Random built from the seed, so two instances with equal seeds
 * give equal sequences.
 */
package unnamed

import kotlin.random.Random

/**
 * A random generator seeded from the clock when it is made.
 */
class SeededRandom(seed: Long = System.nanoTime()) : Random() {
    private val random = Random(seed)

    override fun nextBits(bitCount: Int): Int = random.nextBits(bitCount)
}
