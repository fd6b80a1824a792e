// Stand-in for TitleBar's com.hjq.bar.OnTitleBarListener (library not served): the bar's left (back) and right clicks.
package com.hjq.bar;

public interface OnTitleBarListener {
    default void onLeftClick(TitleBar titleBar) {
    }

    default void onRightClick(TitleBar titleBar) {
    }
}
