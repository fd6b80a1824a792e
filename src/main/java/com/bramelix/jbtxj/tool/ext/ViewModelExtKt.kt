/*
 * BaseViewModel extension returning a fresh LoadingAnalyticsClientHolder on every call, with no
 * caching.
 */
package com.bramelix.jbtxj.tool.ext

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.LoadingAnalyticsClientHolder

/**创建stateholder */
fun BaseViewModel.createStateHolder(): LoadingAnalyticsClientHolder {
    return LoadingAnalyticsClientHolder()
}
