/*
 * Forwards a view's click to a binding together with a fixed source id, so one callback can serve
 * many views and tell them apart by that id.
 */
package unnamed;

import android.view.View;

/**
 * The click listener that data binding sets on a view: it hands the click to its binding with the
 * view's source id.
 */
public final class BindingClickListener implements View.OnClickListener {
    public interface BindingClickCallback {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }

    private final BindingClickCallback mListener;
    private final int mSourceId;

    public BindingClickListener(BindingClickCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        // The id passed on is the one given at construction, not the clicked view's own id.
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }
}
