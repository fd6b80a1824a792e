/*
 * Single-method callback, fired when a task completes, with no result passed.
 */
package unnamed;

public interface OnDoneListener {
    void onDone();
}
