// Stand-in for XPopup's com.lxj.xpopup.enums.PopupAnimation (library not served): the kinds the project names.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    ScaleAlphaFromCenter,
    TranslateAlphaFromLeft,
    TranslateAlphaFromRight,
    TranslateAlphaFromTop,
    TranslateAlphaFromBottom
}
