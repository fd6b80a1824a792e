// Stand-in for JetpackMvvm's getVmClazz (com.github.hegaojian:JetpackMvvm, not served).
package me.hgj.jetpackmvvm.ext

import androidx.lifecycle.ViewModel
import java.lang.reflect.ParameterizedType

/** The first ViewModel class among the generic arguments of obj's class or its superclasses. */
@Suppress("UNCHECKED_CAST")
fun <VM : ViewModel> getVmClazz(obj: Any): Class<VM> {
    // JetpackMvvm reads only the direct superclass's first type argument; this searches further.
    var cls: Class<*>? = obj.javaClass
    while (cls != null) {
        val type = cls.genericSuperclass
        if (type is ParameterizedType) {
            for (arg in type.actualTypeArguments) {
                if (arg is Class<*> && ViewModel::class.java.isAssignableFrom(arg)) return arg as Class<VM>
            }
        }
        cls = cls.superclass
    }
    throw IllegalArgumentException("no ViewModel type argument on ${obj.javaClass.name}")
}
