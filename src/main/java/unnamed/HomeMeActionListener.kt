/*
 * A single callback for the settings button in the earnings header.
 */
package unnamed

/** Hears the earnings header's settings button. */
interface HomeMeActionListener {
    fun onSettingsClick()
}
