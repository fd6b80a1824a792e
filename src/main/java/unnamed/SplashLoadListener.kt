/*
 * A one-method listener, called once the splash ad has rendered.
 */
package unnamed

/** Hears that a splash ad has rendered. */
interface SplashLoadListener {
    fun onRenderSuccess()
}
