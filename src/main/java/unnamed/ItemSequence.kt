/*
 * A source of items read through an iterator; the operator makes it usable in a for loop.
 */
package unnamed

/**
 * Items that are handed out one by one through an iterator.
 */
interface ItemSequence<T> {
    operator fun iterator(): Iterator<T>
}
