// Stand-in for LabelsView (com.github.donkingliang:LabelsView, not served).
// A row of text labels, one of them selected at a time (the first one after setLabels).
package com.donkingliang.labels;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * The labels sit in one horizontal row and never wrap, unlike the library's LabelsView, which
 * flows them onto further lines when the width runs out.
 */
public class LabelsView extends LinearLayout {

    public interface OnLabelSelectChangeListener {
        void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position);
    }

    private OnLabelSelectChangeListener listener;
    private int selected = -1;

    public LabelsView(Context context) {
        this(context, null);
    }

    /**
     * Only LinearLayout sees attrs: no label attributes are read, so colours, background and
     * padding are fixed, while the library takes them from XML.
     */
    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setLabels(List<String> labels) {
        removeAllViews();
        int padding = Math.round(8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < labels.size(); i++) {
            TextView label = new TextView(getContext());
            label.setText(labels.get(i));
            label.setTag(labels.get(i));
            label.setGravity(Gravity.CENTER);
            label.setPadding(2 * padding, padding, 2 * padding, padding);
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.setMarginEnd(padding);
            int position = i;
            label.setOnClickListener(v -> select(position));
            addView(label, params);
            style(label, false);
        }
        selected = -1;
        if (!labels.isEmpty()) {
            selected = 0;
            style((TextView) getChildAt(0), true);
        }
    }

    public void setOnLabelSelectChangeListener(OnLabelSelectChangeListener listener) {
        this.listener = listener;
    }

    private void select(int position) {
        if (position == selected) return;
        int old = selected;
        selected = position;
        if (old >= 0) changed(old, false);
        changed(position, true);
    }

    private void changed(int position, boolean isSelect) {
        TextView label = (TextView) getChildAt(position);
        style(label, isSelect);
        if (listener != null) listener.onLabelSelectChange(label, label.getTag(), isSelect, position);
    }

    private static void style(TextView label, boolean isSelect) {
        label.setSelected(isSelect);
        label.setTextColor(isSelect ? Color.WHITE : Color.parseColor("#333333"));
        label.setBackgroundColor(isSelect ? Color.parseColor("#FF7A45") : Color.parseColor("#EEEEEE"));
    }
}
