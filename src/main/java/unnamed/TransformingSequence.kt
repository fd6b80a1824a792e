/*
 * A lazy mapped view: nothing is transformed until next is called, and every iterator call starts
 * a fresh pass over the source.
 */
package unnamed

/**
 * The items of [sequence], each passed through [transformer] when the iterator reaches it.
 */
class TransformingSequence<T, R>(private val sequence: ItemSequence<T>, private val transformer: (T) -> R) : ItemSequence<R> {
    override fun iterator(): Iterator<R> = object : Iterator<R> {
        // Each iterator has its own source iterator, so separate passes never share a position.
        private val iterator = sequence.iterator()

        override fun hasNext(): Boolean = iterator.hasNext()

        override fun next(): R = transformer(iterator.next())
    }
}
