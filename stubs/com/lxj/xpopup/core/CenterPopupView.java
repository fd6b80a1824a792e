// Stand-in for XPopup's com.lxj.xpopup.core.CenterPopupView (library not served): a popup in the middle of the
// screen, at most 80% of the screen wide unless the builder's maxWidth says otherwise.
package com.lxj.xpopup.core;

import android.content.Context;

public class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getMaxWidth() {
        return popupInfo.maxWidth != 0 ? popupInfo.maxWidth : (int) (getResources().getDisplayMetrics().widthPixels * 0.8f);
    }
}
