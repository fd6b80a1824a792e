// Stand-in for XPopup's com.lxj.xpopup.XPopup (library not served): the Builder that sets popup options and
// makes custom, confirm and loading popups. Obfuscated builder names the project uses: ஞ = dismiss on back;
// ᾫ, Ṙ, ᢡ, Ⴇ, ᇅ, ล are options not identified from the callers (no effect).
package com.lxj.xpopup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class XPopup {

    public static class Builder {
        private final PopupInfo popupInfo = new PopupInfo();
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * The animation is dropped and never reaches PopupInfo, unlike XPopup, where the builder
         * stores it for the popup's show and dismiss.
         */
        public Builder popupAnimation(PopupAnimation animation) {
            return this;
        }

        public Builder popupPosition(PopupPosition position) {
            popupInfo.popupPosition = position;
            return this;
        }

        public Builder dismissOnTouchOutside(boolean dismiss) {
            popupInfo.dismissOnTouchOutside = dismiss;
            return this;
        }

        public Builder maxWidth(int maxWidth) {
            popupInfo.maxWidth = maxWidth;
            return this;
        }

        public Builder maxHeight(int maxHeight) {
            popupInfo.maxHeight = maxHeight;
            return this;
        }

        public Builder shadowBgColor(int color) {
            popupInfo.shadowBgColor = color;
            return this;
        }

        public Builder offsetY(int offsetY) {
            popupInfo.offsetY = offsetY;
            return this;
        }

        public Builder isDestroyOnDismiss(boolean destroyOnDismiss) {
            popupInfo.destroyOnDismiss = destroyOnDismiss;
            return this;
        }

        public Builder dismissOnBackPressed(boolean dismiss) {
            popupInfo.dismissOnBackPressed = dismiss;
            return this;
        }

        public Builder ஞ(boolean dismiss) {
            return dismissOnBackPressed(dismiss);
        }

        public Builder ᾫ(boolean value) {
            return this;
        }

        public Builder Ṙ(boolean value) {
            return this;
        }

        public Builder ᢡ(boolean value) {
            return this;
        }

        public Builder Ⴇ(boolean value) {
            return this;
        }

        public Builder ᇅ(boolean value) {
            return this;
        }

        public Builder ล(boolean value) {
            return this;
        }

        public BasePopupView asCustom(BasePopupView popup) {
            popup.popupInfo = popupInfo;
            return popup;
        }

        /** A popup with the given title and content; bindLayoutId (0 for a built-in one) holds the ids
         *  tv_title, tv_content, tv_cancel, tv_confirm. Empty texts keep the layout's own. */
        public BasePopupView asConfirm(CharSequence title, CharSequence content, CharSequence cancelText,
                                       CharSequence confirmText, OnConfirmListener confirmListener,
                                       OnCancelListener cancelListener, boolean hideCancel, int bindLayoutId) {
            return asCustom(new ConfirmPopup(context, bindLayoutId, new CharSequence[]{title, content, cancelText, confirmText},
                    confirmListener, cancelListener, hideCancel));
        }

        public BasePopupView asLoading(CharSequence text) {
            return asCustom(new LoadingPopup(context, text));
        }
    }

    private static int dp(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    private static GradientDrawable rounded(Context context, int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(dp(context, 10));
        return drawable;
    }

    private static TextView text(Context context, int id, float sp, int color) {
        TextView view = new TextView(context);
        view.setId(id);
        view.setTextSize(sp);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    private static class ConfirmPopup extends CenterPopupView {
        private final int layoutId;
        private final CharSequence[] texts;
        private final OnConfirmListener confirmListener;
        private final OnCancelListener cancelListener;
        private final boolean hideCancel;

        ConfirmPopup(Context context, int layoutId, CharSequence[] texts, OnConfirmListener confirmListener,
                     OnCancelListener cancelListener, boolean hideCancel) {
            super(context);
            this.layoutId = layoutId;
            this.texts = texts;
            this.confirmListener = confirmListener;
            this.cancelListener = cancelListener;
            this.hideCancel = hideCancel;
        }

        @Override
        protected int getImplLayoutId() {
            return layoutId;
        }

        @Override
        protected void onCreate() {
            if (implView == null) {
                Context context = getContext();
                LinearLayout box = new LinearLayout(context);
                box.setOrientation(LinearLayout.VERTICAL);
                box.setBackground(rounded(context, Color.WHITE));
                box.setPadding(dp(context, 20), dp(context, 20), dp(context, 20), dp(context, 8));
                TextView title = text(context, R.id.tv_title, 17, Color.BLACK);
                title.setTypeface(Typeface.DEFAULT_BOLD);
                box.addView(title);
                TextView content = text(context, R.id.tv_content, 14, Color.DKGRAY);
                content.setPadding(0, dp(context, 12), 0, dp(context, 12));
                box.addView(content);
                LinearLayout buttons = new LinearLayout(context);
                for (int i = 0; i < 2; i++) {
                    TextView button = text(context, i == 0 ? R.id.tv_cancel : R.id.tv_confirm, 16, i == 0 ? Color.GRAY : 0xFF1CC787);
                    button.setText(i == 0 ? "取消" : "确定");
                    button.setPadding(0, dp(context, 12), 0, dp(context, 12));
                    buttons.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                }
                box.addView(buttons);
                title.setVisibility(TextUtils.isEmpty(texts[0]) ? GONE : VISIBLE);
                content.setVisibility(TextUtils.isEmpty(texts[1]) ? GONE : VISIBLE);
                ((ViewGroup) getPopupContentView()).addView(box, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                implView = box;
            }
            int[] ids = {R.id.tv_title, R.id.tv_content, R.id.tv_cancel, R.id.tv_confirm};
            for (int i = 0; i < ids.length; i++) {
                TextView view = findViewById(ids[i]);
                // An empty title or content leaves that view's text and visibility as they are, so
                // with a bound layout it stays shown; XPopup's confirm popup hides the title or
                // content whenever its text is empty.
                if (view != null && !TextUtils.isEmpty(texts[i])) view.setText(texts[i]);
            }
            View cancel = findViewById(R.id.tv_cancel);
            if (cancel != null) {
                if (hideCancel) cancel.setVisibility(GONE);
                cancel.setOnClickListener(v -> {
                    if (cancelListener != null) cancelListener.onCancel();
                    dismiss();
                });
            }
            View confirm = findViewById(R.id.tv_confirm);
            if (confirm != null) {
                confirm.setOnClickListener(v -> {
                    if (confirmListener != null) confirmListener.onConfirm();
                    dismiss();
                });
            }
        }
    }

    private static class LoadingPopup extends CenterPopupView {
        private final CharSequence text;

        LoadingPopup(Context context, CharSequence text) {
            super(context);
            this.text = text;
        }

        @Override
        protected void onCreate() {
            Context context = getContext();
            LinearLayout box = new LinearLayout(context);
            box.setOrientation(LinearLayout.VERTICAL);
            box.setGravity(Gravity.CENTER_HORIZONTAL);
            box.setBackground(rounded(context, 0xCC000000));
            box.setPadding(dp(context, 20), dp(context, 16), dp(context, 20), dp(context, 16));
            box.addView(new ProgressBar(context), new LinearLayout.LayoutParams(dp(context, 36), dp(context, 36)));
            TextView label = text(context, R.id.tv_title, 14, Color.WHITE);
            label.setText(text);
            label.setPadding(0, dp(context, 10), 0, 0);
            label.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
            box.addView(label, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            ((ViewGroup) getPopupContentView()).addView(box, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            implView = box;
        }
    }
}
