// Stand-in for JetpackMvvm's View visibility extensions (com.github.hegaojian:JetpackMvvm, not served).
package me.hgj.jetpackmvvm.ext.view

import android.view.View

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}
