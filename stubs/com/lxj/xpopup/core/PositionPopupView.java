// Stand-in for XPopup's com.lxj.xpopup.core.PositionPopupView (library not served): a popup placed by the
// builder's popupPosition (centre when none), moved down by its offsetY.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupPosition;

public class PositionPopupView extends BasePopupView {
    public PositionPopupView(Context context) {
        super(context);
    }

    @Override
    FrameLayout.LayoutParams containerParams() {
        // XPopup's own PositionPopupView ignores popupPosition and places itself by offsetX and
        // offsetY, while this stub turns popupPosition into gravity.
        PopupPosition position = popupInfo.popupPosition;
        int gravity = position == PopupPosition.Top ? Gravity.TOP | Gravity.CENTER_HORIZONTAL
                : position == PopupPosition.Bottom ? Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL
                : position == PopupPosition.Left ? Gravity.START | Gravity.CENTER_VERTICAL
                : position == PopupPosition.Right ? Gravity.END | Gravity.CENTER_VERTICAL : Gravity.CENTER;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, gravity);
        params.topMargin = popupInfo.offsetY;
        return params;
    }
}
