// Stand-in for JetpackMvvm's BaseViewModel (com.github.hegaojian:JetpackMvvm, not served).
package me.hgj.jetpackmvvm.base.viewmodel

import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel()
