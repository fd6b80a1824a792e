/*
 * The property is read once, when the object is first used, and callers then append the token.
 */
package com.garrilix.common

/** Where the app's web pages are served: the app server's h5/ folder (the "app.server.url" setting). */
object H5Config {
    @JvmField
    val baseUrl = System.getProperty("app.server.url").orEmpty() + "h5/shop.html?token="
}
