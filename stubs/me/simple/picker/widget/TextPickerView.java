// Stand-in for PickerLayoutManager's TextPickerView (com.github.simplepeng:PickerLayoutManager, not served).
// A vertical list of texts that snaps the nearest item to the centre; the centred item is the selected one.
package me.simple.picker.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class TextPickerView extends RecyclerView {

    public interface OnSelectedItemListener {
        void onSelected(int position);
    }

    private static final int VISIBLE_COUNT = 5;

    private final List<String> items = new ArrayList<>();
    private final List<OnSelectedItemListener> listeners = new ArrayList<>();
    private final LinearLayoutManager layoutManager;
    private final LinearSnapHelper snapHelper = new LinearSnapHelper();
    private final int itemHeight;
    private int selected;

    public TextPickerView(Context context) {
        this(context, null);
    }

    public TextPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemHeight = Math.round(40 * getResources().getDisplayMetrics().density);
        layoutManager = new LinearLayoutManager(context);
        setLayoutManager(layoutManager);
        setClipToPadding(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        snapHelper.attachToRecyclerView(this);
        setAdapter(new Adapter<ViewHolder>() {
            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView text = new TextView(parent.getContext());
                text.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight));
                text.setGravity(Gravity.CENTER);
                text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                ViewHolder holder = new ViewHolder(text) {
                };
                text.setOnClickListener(v -> {
                    int position = holder.getBindingAdapterPosition();
                    if (position == NO_POSITION) return;
                    select(position, true);
                    smoothScrollBy(0, v.getTop() + v.getHeight() / 2 - getHeight() / 2);
                });
                return holder;
            }

            @Override
            public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
                TextView text = (TextView) holder.itemView;
                text.setText(items.get(position));
                text.setTextColor(position == selected ? Color.parseColor("#333333") : Color.parseColor("#999999"));
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        });
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState != SCROLL_STATE_IDLE) return;
                View centre = snapHelper.findSnapView(layoutManager);
                if (centre != null) select(getChildAdapterPosition(centre), true);
            }
        });
    }

    /** Shows these texts and selects the first one. */
    public void setData(List<String> data) {
        items.clear();
        items.addAll(data);
        selected = 0;
        getAdapter().notifyDataSetChanged();
        layoutManager.scrollToPositionWithOffset(0, 0);
    }

    /** Selects the item with this text, if there is one, without telling the listeners. */
    public void setSelectedItem(String item) {
        int position = items.indexOf(item);
        if (position < 0) return;
        select(position, false);
        layoutManager.scrollToPositionWithOffset(position, 0);
    }

    /** Adds a listener told the position of each item the user selects. */
    public void setOnSelectedListener(OnSelectedItemListener listener) {
        listeners.add(listener);
    }

    private void select(int position, boolean notify) {
        if (position == NO_POSITION || position == selected) return;
        int old = selected;
        selected = position;
        getAdapter().notifyItemChanged(old);
        getAdapter().notifyItemChanged(position);
        if (notify) {
            for (OnSelectedItemListener listener : new ArrayList<>(listeners)) listener.onSelected(position);
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (MeasureSpec.getMode(heightSpec) != MeasureSpec.EXACTLY) {
            int height = itemHeight * VISIBLE_COUNT;
            if (MeasureSpec.getMode(heightSpec) == MeasureSpec.AT_MOST) height = Math.min(height, MeasureSpec.getSize(heightSpec));
            heightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthSpec, heightSpec);
    }

    /** Pads the list so that the first and the last item can reach the centre. */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int pad = Math.max(0, (h - itemHeight) / 2);
        setPadding(getPaddingLeft(), pad, getPaddingRight(), pad);
    }
}
