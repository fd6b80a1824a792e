/*
 * Lazily creates one value from the argument of the first getOrCreate call, using double-checked
 * locking on a volatile field. Later calls return that value and ignore their argument.
 */
package com.garrilix.common.utils

open class SingleArgLazy<out T, in A>(creator: A.() -> T) {
    private var creator: (A.() -> T)? = creator
    @Volatile private var value: T? = null

    fun getOrCreate(arg: A): T {
        val v = value
        if (v != null) return v

        return synchronized(this) {
            val current = value
            if (current != null) {
                current
            } else {
                val created = creator!!.invoke(arg)
                value = created
                creator = null
                created
            }
        }
    }
}
