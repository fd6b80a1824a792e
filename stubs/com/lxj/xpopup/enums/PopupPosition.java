// Stand-in for XPopup's com.lxj.xpopup.enums.PopupPosition (library not served): where a PositionPopupView sits.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Left, Right, Top, Bottom
}
