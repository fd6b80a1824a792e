/*
 * Feeds the lottery prize grid: each cell is inflated from item_nine_lottery_grid, reused when the
 * grid passes a recycled view, and filled from the LotteryData at its position.
 */
package com.garrilix.group.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.garrilix.common.bean.LotteryData;
import com.garrilix.group.R;
import com.garrilix.group.databinding.ItemNineLotteryGridBinding;

import java.util.List;

import unnamed.ImageLoader;

/**
 * 九宫格奖品
 */
public class LotteryGridAdapter extends BaseAdapter {

    private Context context;

    private List<LotteryData> items;

    public LotteryGridAdapter(Context context, List<LotteryData> items) {
        this.context = context;
        // The list is held by reference, so changes made by the caller show on the next getCount
        // or getView.
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_nine_lottery_grid, null);
        }
        ItemNineLotteryGridBinding binding = DataBindingUtil.bind(convertView);
        LotteryData data = items.get(position);

        binding.divider.setSelected(data.isSelect());

        // The background shows only when type equals "money"; any other type, or null, hides it,
        // and calling equals on the literal avoids a null check.
        binding.ivBackground.setVisibility("money".equals(data.getType()) ? View.VISIBLE : View.GONE);

        ImageLoader.INSTANCE.loadImage(context, data.getUrl(), binding.ivIcon);
        return convertView;
    }
}
