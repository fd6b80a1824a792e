// Stand-in for TitleBar's com.hjq.bar.OnTitleBarListener (library not served). Obfuscated names the project
// uses: ચ = left (back) click, ᵤ = right click.
package com.hjq.bar;

public interface OnTitleBarListener {
    default void ચ(TitleBar titleBar) {
    }

    default void ᵤ(TitleBar titleBar) {
    }
}
