// Stand-in for XPopup's com.lxj.xpopup.core.BasePopupView (library not served). A full-screen view (the shadow)
// shown in a Dialog; it holds the popup container, which holds the layout from getImplLayoutId().
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public abstract class BasePopupView extends FrameLayout implements LifecycleOwner {
    public PopupInfo popupInfo = new PopupInfo();
    /** The dialog showing this popup; null before the first show. */
    public Dialog dialog;
    /** The view inflated from getImplLayoutId(). */
    protected View implView;
    private LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private boolean created;
    private boolean showing;
    private final Runnable dismissTask = this::dismiss;
    private final LifecycleEventObserver hostObserver = (owner, event) -> {
        if (event == Lifecycle.Event.ON_DESTROY) {
            dismiss();
            if (created) destroy();
        }
    };

    public BasePopupView(Context context) {
        super(context);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected int getMaxWidth() {
        return popupInfo.maxWidth;
    }

    /** An exact width, or 0 for the layout's own. */
    protected int getPopupWidth() {
        return 0;
    }

    /** An exact height, or 0 for the layout's own. */
    protected int getPopupHeight() {
        return 0;
    }

    /** Where the popup container sits in the full-screen view. */
    FrameLayout.LayoutParams containerParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }

    public View getPopupContentView() {
        return getChildAt(0);
    }

    public View getPopupImplView() {
        return implView;
    }

    /** Called once the content is built, before onCreate. */
    protected void initPopupContent() {
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    /** Called before each show, once the content is built. */
    protected void onPreShow() {
    }

    /** Called after each show. */
    protected void doAfterShow() {
    }

    protected void onDismiss() {
    }

    protected void onDestroy() {
    }

    /**
     * Shows at once with no animation; XPopup runs its show animation and calls onShow and
     * doAfterShow once that ends, where this stub calls them in a posted task.
     */
    public BasePopupView show() {
        if (showing) return this;
        if (!created) create();
        dialog.setCancelable(popupInfo.dismissOnBackPressed);
        showing = true;
        onPreShow();
        dialog.show();
        lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        post(() -> {
            if (!showing) return;
            onShow();
            doAfterShow();
        });
        return this;
    }

    private void create() {
        created = true;
        setBackgroundColor(popupInfo.shadowBgColor);
        FrameLayout container = new FrameLayout(getContext()) {
            @Override
            protected void onMeasure(int widthSpec, int heightSpec) {
                ViewGroup.LayoutParams impl = implView != null ? implView.getLayoutParams() : null;
                super.onMeasure(limit(widthSpec, getPopupWidth(), getMaxWidth(), impl != null && impl.width == ViewGroup.LayoutParams.MATCH_PARENT),
                        limit(heightSpec, getPopupHeight(), popupInfo.maxHeight, impl != null && impl.height == ViewGroup.LayoutParams.MATCH_PARENT));
            }
        };
        addView(container, containerParams());
        if (getImplLayoutId() != 0) {
            implView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), container, false);
            // A layout wider than the popup may be is narrowed to fit, not cut off.
            if (getMaxWidth() > 0 && implView.getLayoutParams().width > getMaxWidth()) implView.getLayoutParams().width = getMaxWidth();
            container.addView(implView);
        }
        initPopupContent();
        if (dialog == null) {
            dialog = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
            dialog.setContentView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.setOnCancelListener(d -> dismiss());
        }
        if (getContext() instanceof LifecycleOwner) {
            ((LifecycleOwner) getContext()).getLifecycle().addObserver(hostObserver);
        }
        lifecycle.setCurrentState(Lifecycle.State.CREATED);
        onCreate();
    }

    /** Exact size if given, else at most max (when > 0); a match_parent layout fills what is allowed. */
    private static int limit(int spec, int exact, int max, boolean fill) {
        if (exact > 0) return MeasureSpec.makeMeasureSpec(exact, MeasureSpec.EXACTLY);
        int size = MeasureSpec.getSize(spec);
        int mode = MeasureSpec.getMode(spec);
        if (max > 0 && (mode == MeasureSpec.UNSPECIFIED || size > max)) {
            size = max;
            if (mode == MeasureSpec.UNSPECIFIED) mode = MeasureSpec.AT_MOST;
        }
        return MeasureSpec.makeMeasureSpec(size, fill && mode == MeasureSpec.AT_MOST ? MeasureSpec.EXACTLY : mode);
    }

    /**
     * Closes the dialog and calls onDismiss at once; XPopup first runs its dismiss animation and
     * calls onDismiss only after it ends.
     */
    public void dismiss() {
        removeCallbacks(dismissTask);
        if (!showing) return;
        showing = false;
        dialog.dismiss();
        lifecycle.setCurrentState(Lifecycle.State.CREATED);
        onDismiss();
        if (popupInfo.destroyOnDismiss) destroy();
    }

    public void dismissPopup() {
        dismiss();
    }

    public void delayDismiss(long delay) {
        removeCallbacks(dismissTask);
        postDelayed(dismissTask, delay);
    }

    private void destroy() {
        created = false;
        if (getContext() instanceof LifecycleOwner) {
            ((LifecycleOwner) getContext()).getLifecycle().removeObserver(hostObserver);
        }
        onDestroy();
        lifecycle.setCurrentState(Lifecycle.State.DESTROYED);
        lifecycle = new LifecycleRegistry(this);
        removeAllViews();
        implView = null;
    }

    public boolean isShow() {
        return showing;
    }

    public boolean isPopupDismissed() {
        return !showing;
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    /** A touch outside the popup container dismisses when dismissOnTouchOutside is set. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View content = getPopupContentView();
        if (event.getAction() == MotionEvent.ACTION_UP && popupInfo.dismissOnTouchOutside && (content == null
                || event.getX() < content.getLeft() || event.getX() >= content.getRight()
                || event.getY() < content.getTop() || event.getY() >= content.getBottom())) {
            dismiss();
        }
        return true;
    }
}
