/*
 * Forwards clicks, each with a fixed source id, to a ClickCallback through its onClick.
 */
package unnamed;

import android.view.View;

/** The click listener of a binding's clickable view: hands the click to its binding with the view's source id. */
public class ClickDispatcher implements View.OnClickListener {
    private final ClickCallback callback;
    private final int sourceId;

    public ClickDispatcher(ClickCallback callback, int sourceId) {
        this.callback = callback;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        // Calls onClick rather than _internalCallbackOnClick, so an override of onClick is
        // honoured.
        callback.onClick(sourceId, view);
    }

    public interface ClickCallback {
        void _internalCallbackOnClick(int sourceId, View view);

        /**
         * By default onClick goes straight to _internalCallbackOnClick; an implementer that
         * overrides it sees every click first.
         */
        default void onClick(int sourceId, View view) {
            _internalCallbackOnClick(sourceId, view);
        }
    }
}
