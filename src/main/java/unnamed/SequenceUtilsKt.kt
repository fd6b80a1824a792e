/*
 * Extensions for ItemSequence that copy it into a list or a given collection, map it lazily
 * through TransformingSequence, or view it as an Iterable.
 */
package unnamed

fun <T : Any> ItemSequence<T>.toList(): List<T> = toMutableList().toList()
/**
 * Appends elements in iteration order after whatever destination already holds, then returns that
 * same destination.
 */
fun <T : Any, C : MutableCollection<in T>> ItemSequence<T>.toCollection(destination: C): C {
    val iterator = this.iterator()
    while (iterator.hasNext()) {
        destination.add(iterator.next())
    }
    return destination
}

fun <T : Any, R : Any> ItemSequence<T>.map(transform: (T) -> R): ItemSequence<R> = TransformingSequence(this, transform)
fun <T : Any> ItemSequence<T>.toMutableList(): MutableList<T> = toCollection(ArrayList<T>())

fun <T : Any> ItemSequence<T>.asIterable(): Iterable<T> {
    return object : Iterable<T> {
        override fun iterator(): Iterator<T> = this@asIterable.iterator()
    }
}
