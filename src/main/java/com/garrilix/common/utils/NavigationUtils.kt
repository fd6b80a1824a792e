package com.garrilix.common.utils

import android.os.Bundle
import unnamed.RouteManager

/**
 * 导航工具
 * 使用RouteManager进行导航
 * @param path 路由路径
 * @param bundle 传递的参数
 */
fun navigate(path: String, bundle: Bundle?) {
    // A null bundle is passed straight through to the route builder.
    RouteManager.getInstance()
        .build(path)
        .with(bundle)
        .navigation()
}
