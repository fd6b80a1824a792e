// Stand-in for Material Components' com.google.android.material.appbar.AppBarLayout (its AAR's resources need aapt2,
// which this build lacks). Only SmartRefreshLayout's kernel refers to it, to follow an app bar inside a
// CoordinatorLayout; on a JVM the class must exist for the kernel to load at all. No layout here has an app bar.
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class AppBarLayout extends LinearLayout {

    public interface OnOffsetChangedListener {
        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }

    private final List<OnOffsetChangedListener> listeners = new ArrayList<>();

    public AppBarLayout(Context context) {
        this(context, null);
    }

    public AppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * Listeners are kept but never called here, while Material's AppBarLayout calls each one
     * whenever the bar's vertical offset changes.
     */
    public void addOnOffsetChangedListener(OnOffsetChangedListener listener) {
        listeners.add(listener);
    }

    /** How far the bar can scroll away: none of its children scrolls here (no scroll flags). */
    public int getTotalScrollRange() {
        return 0;
    }
}
