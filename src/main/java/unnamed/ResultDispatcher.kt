/*
 * Open class with a dispatch(Int) method that has an empty body.
 */
package unnamed

open class ResultDispatcher {
    fun dispatch(arg: Int) {

    }
}
