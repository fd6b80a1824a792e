// Stand-in for TitleBar's com.hjq.bar.TitleBar (library not served): a bar with a back arrow on the left, a
// centred title and an optional right text. XML attributes (styleable TitleBar): title, rightTitle, titleColor.
package com.hjq.bar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public class TitleBar extends FrameLayout {
    private final TextView titleView;
    private OnTitleBarListener listener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only title, rightTitle and titleColor are read; the library's other attributes, such as
        // the left icon and text, text sizes and bottom line, take no effect here.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        int color = a.getColor(R.styleable.TitleBar_titleColor, Color.BLACK);
        CharSequence title = a.getText(R.styleable.TitleBar_title);
        CharSequence rightTitle = a.getText(R.styleable.TitleBar_rightTitle);
        a.recycle();
        int height = dp(48);
        setMinimumHeight(height);

        // The left is an ImageView with a fixed back arrow, while in the library the left, title
        // and right views are all TextViews.
        ImageView left = new ImageView(context);
        left.setId(R.id.title_bar_left);
        left.setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        left.setColorFilter(color);
        left.setScaleType(ImageView.ScaleType.CENTER);
        left.setOnClickListener(v -> {
            if (listener != null) listener.onLeftClick(this);
        });
        addView(left, new LayoutParams(height, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.START | Gravity.CENTER_VERTICAL));

        titleView = new TextView(context);
        titleView.setId(R.id.title_bar_title);
        titleView.setTextColor(color);
        titleView.setTextSize(17);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setSingleLine();
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setText(title);
        LayoutParams titleParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        titleParams.leftMargin = titleParams.rightMargin = height;
        addView(titleView, titleParams);

        TextView right = new TextView(context);
        right.setId(R.id.title_bar_right);
        right.setTextColor(color);
        right.setTextSize(15);
        right.setGravity(Gravity.CENTER);
        right.setPadding(dp(15), 0, dp(15), 0);
        right.setText(rightTitle);
        right.setVisibility(TextUtils.isEmpty(rightTitle) ? GONE : VISIBLE);
        right.setOnClickListener(v -> {
            if (listener != null) listener.onRightClick(this);
        });
        addView(right, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END | Gravity.CENTER_VERTICAL));
    }

    private int dp(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    public TitleBar setTitle(CharSequence title) {
        titleView.setText(title);
        return this;
    }

    public CharSequence getTitle() {
        return titleView.getText();
    }

    public TitleBar setOnTitleBarListener(OnTitleBarListener listener) {
        this.listener = listener;
        return this;
    }
}
