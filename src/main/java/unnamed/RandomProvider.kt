/*
 * Open subclass of SuppressingHandler whose getRandom returns a new SeededRandom on each call.
 */
package unnamed

import kotlin.random.Random

open class RandomProvider : SuppressingHandler() {

    override fun getRandom(): Random {
        return SeededRandom()
    }
}
