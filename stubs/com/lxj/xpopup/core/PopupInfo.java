// Stand-in for XPopup's com.lxj.xpopup.core.PopupInfo (library not served): the options an XPopup.Builder
// collects, shared with the popups it builds.
package com.lxj.xpopup.core;

import com.lxj.xpopup.enums.PopupPosition;

public class PopupInfo {
    public int maxWidth;
    public int maxHeight;
    public int offsetY;
    public int shadowBgColor = 0x6F000000;
    public boolean dismissOnTouchOutside = true;
    public boolean dismissOnBackPressed = true;
    public boolean destroyOnDismiss;
    public PopupPosition popupPosition;
}
