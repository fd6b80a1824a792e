/*
 * Used as a Kotlin property delegate: setting null clears the reference, and the holder never
 * keeps the value alive on its own.
 */
package com.garrilix.common.reference

import java.lang.ref.WeakReference
import kotlin.reflect.KProperty

/** A property that holds its value weakly: it reads null once the value is gone. */
class KWeakReference<T> {
    private var reference: WeakReference<T>? = null

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T? = reference?.get()

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        reference = value?.let { WeakReference(it) }
    }
}
