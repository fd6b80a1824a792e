/*
 * Binds a HomeMeUserInfo item to the user-info card of a RecyclerView list. The card shows the
 * nickname, avatar, gold, money, total withdrawal, registration time and a marquee of ad words.
 * Each holder caches the last gold and withdraw values so that the number views are set again only
 * when a value changes. Clicks on the card's buttons either open activities directly or go through
 * the HomeMeActionListener passed to the binder.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.garrilix.common.H5Config;
import com.garrilix.common.bean.walk.HomeMeUserInfo;
import com.garrilix.common.bean.walk.MarqueeViewBean;
import com.garrilix.common.utils.TextConstants;
import com.garrilix.common.webview.WebViewActivity;
import com.garrilix.walk.R;
import com.garrilix.walk.home.activity.InnerSplashActivityNew;
import com.garrilix.walk.home.activity.ProfitListActivity;
import com.garrilix.walk.home.adapter.MarqueeAdapter;
import com.garrilix.walk.home.model.ConfigHolder;
import com.garrilix.walk.widget.NumberTextView;
import com.garrilix.walk.widget.RoundedImageView;
import com.garrilix.walk.widget.XMarqueeView;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class HomeMeUserInfoViewBinder extends ItemViewBinder<HomeMeUserInfo, HomeMeUserInfoViewBinder.HomeMeViewHolder> {

    /**
     * One adapter is shared by every holder this binder fills; it is created on the first
     * non-empty marquee list and only updated after that.
     */
    private MarqueeAdapter marqueeAdapter;
    private HomeMeActionListener listener;

    public HomeMeUserInfoViewBinder(HomeMeActionListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    protected HomeMeViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new HomeMeViewHolder(inflater.inflate(R.layout.home_me_user_info_layout, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull HomeMeViewHolder holder, @NonNull HomeMeUserInfo item) {
        // With no data the bind returns early, and the holder keeps whatever it showed last.
        if (item.getData() == null) return;
        Context context = holder.signInTimeText.getContext();
        if (context == null) return;
        // These labels are built from TextConstants strings on every bind, not once when the
        // holder is created.
        holder.checkCoinText.setText(TextConstants.getText06()+"明细");
        holder.totalWithdrawText.setText("累计"+TextConstants.getText15());
        holder.checkRmbText.setText("立即"+TextConstants.getText15());
        holder.tabText.setText("我的"+TextConstants.getText06());
        holder.tabTextTwo.setText(TextConstants.getText06()+"商城");

        // Shop switch 1 shows the right layout and puts the gold into totalStepText; any other
        // value hides that layout.
        if(AppConfig2.getConfig().getShop_switch()==1){
            // A new holder starts with lastGold 0, so a first gold of 0 does not set the number
            // text here or at the check below.
            if(holder.lastGold!=item.getData().getGold()){
                holder.totalStepText.setNumberString(item.getData().getGold()+"");

            }
            holder.rightLayout.setVisibility(View.VISIBLE);

        }else{
            holder.rightLayout.setVisibility(View.GONE);
        }
        if(holder.lastGold!=item.getData().getGold()){
            holder.coinText.setNumberString(item.getData().getGold()+"");
        }

        holder.listener = listener;
        // lastGold is updated only after both comparisons, so each comparison sees the gold from
        // the previous bind; setting it earlier would make both of them skip.
        holder.lastGold = item.getData().getGold();
        holder.cityText.setText(TextConstants.getText03()+"ID："+ AppConfig.getInstance().getUserId());
        holder.nameText.setText(item.getData().getNickname());
        // The string resource is filled with the registration time and a fixed display name.
        holder.signInTimeText.setText(context.getString(R.string.home_me_sign_in_time, item.getData().getRegTime(), "计步探险家"));
        holder.moneyRmbText.setText(item.getData().getMoney());

        holder.totalWithdrawalText.setPostfixString(TextConstants.getText01());
        if (!TextUtils.isEmpty(item.getData().getWithdraw())) {

            // The cached withdraw value is set when it is non-empty; an empty value shows 0
            // and clears the cache.
            if (!item.getData().getWithdraw().equals(holder.lastWithdraw)) {
                // equals is called on the new value, so a null lastWithdraw always counts as a
                // change.
                holder.totalWithdrawalText.setNumberString(item.getData().getWithdraw());
            }
            holder.lastWithdraw = item.getData().getWithdraw();
        } else {
            holder.totalWithdrawalText.setNumberString("0");
            holder.lastWithdraw = null;
        }
        Glide.with(holder.avatar).load(item.getData().getUserhead()).into(holder.avatar);

        // A null or empty ad-word list hides the whole marquee layout.
        List<MarqueeViewBean> marqueeModels = item.getData().getAd_word();
        if (marqueeModels != null && !marqueeModels.isEmpty()) {
            holder.marqueeLayout.setVisibility(View.VISIBLE);
            if (marqueeAdapter == null) {
                marqueeAdapter = new MarqueeAdapter(marqueeModels, holder.itemView.getContext(), "1");
                holder.marqueeView.setAdapter(marqueeAdapter);
            } else {
                marqueeAdapter.updateData(marqueeModels);
            }
            // Flipping is stopped after every bind, whether the adapter was just created or
            // updated.
            holder.marqueeView.stopFlipping();
        } else holder.marqueeLayout.setVisibility(View.GONE);
    }

    /**
     * Looks up the card's views once, gives the view holder's click handler to five of them, and
     * keeps the per-item caches and listener used by onBindViewHolder.
     */
    static class HomeMeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private RoundedImageView avatar;
        private TextView cityText;
        private TextView nameText;
        private TextView toHbButton;
        private TextView signInTimeText;
        private NumberTextView coinText;
        private TextView moneyRmbText;
        private NumberTextView totalWithdrawalText, totalStepText;
        /**
         * Assigned on each bind, so settings clicks do nothing until the holder has been bound.
         */
        private HomeMeActionListener listener;
        private TextView checkCoinText, checkRmbText,totalWithdrawText, tabText,tabTextTwo;
        /**
         * lastWithdraw and lastGold hold the values from the last item bound to this holder, even
         * when the recycled holder now shows a different item.
         */
        private String lastWithdraw;
        private  View marqueeLayout,rightLayout;
        private XMarqueeView marqueeView;
        private int lastGold;
        private ImageView settingsImage;
        private TextView shareButton;

        HomeMeViewHolder(@NonNull View item) {
            super(item);
            avatar = item.findViewById(R.id.user_avatar);
            cityText = item.findViewById(R.id.city);
            nameText = item.findViewById(R.id.user_name);
            toHbButton = item.findViewById(R.id.to_hb);
            signInTimeText = item.findViewById(R.id.sign_in_time);
            coinText = item.findViewById(R.id.my_coin);
            moneyRmbText = item.findViewById(R.id.money_rmb);
            totalWithdrawalText = item.findViewById(R.id.total_withdrawal);
            totalStepText = item.findViewById(R.id.total_step);
            checkCoinText = item.findViewById(R.id.check_coin);
            settingsImage = item.findViewById(R.id.homeMeSetIv);
            rightLayout = item.findViewById(R.id.right_lay);
            marqueeLayout = item.findViewById(R.id.marqueeLay);
            marqueeView = item.findViewById(R.id.xMarqueeView);
            totalWithdrawText=item.findViewById(R.id.tv_total_withdraw);
            toHbButton.setText("去领"+TextConstants.getText25());
            settingsImage.setOnClickListener(this);
            checkCoinText.setOnClickListener(this);
            toHbButton.setOnClickListener(this);
            // checkRmbText must be found before its click listener is set a few lines below;
            // swapping those lines would dereference null.
            checkRmbText=item.findViewById(R.id.check_rmb);
            tabText=item.findViewById(R.id.TabText);
            tabTextTwo=item.findViewById(R.id.TabTextTwo);
            checkRmbText.setOnClickListener(this);
            shareButton=item.findViewById(R.id.share_btn);
            // Button labels here are fixed when the holder is created, unlike the labels set on
            // each bind.
            shareButton.setText("立即"+TextConstants.getText28());
            shareButton.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Handles every click by the id of the clicked view; ids not listed below do nothing.
            int id = v.getId();
            if (itemView == null) return;
            Context context = itemView.getContext();
            if (context == null) return;
            if (id == R.id.check_coin) {
                context.startActivity(new Intent(context, ProfitListActivity.class));
                // Opens the profit list and records the count_into_jinbi analytics event.
                Analytics.getInstance().onEvent(context,"count_into_jinbi");
                }
             else if (id == R.id.to_hb) {
                Intent intent=new Intent(context, InnerSplashActivityNew.class);
                // The to_hb and check_rmb buttons both open InnerSplashActivityNew and differ only
                // in the EXTRA_POSITION value they pass.
                intent.putExtra(InnerSplashActivityNew.EXTRA_POSITION,3);
                context.startActivity(intent);
            } else if (id==R.id.check_rmb){
                Intent intent=new Intent(context, InnerSplashActivityNew.class);
                intent.putExtra(InnerSplashActivityNew.EXTRA_POSITION,10);
                context.startActivity(intent);
            }else if (id==R.id.homeMeSetIv){
                // Settings is the only action passed to the listener instead of being handled
                // here.
                if (listener != null) listener.onSettingsClick();
            }else if (id==R.id.share_btn){

                // The shop token is read from MmkvStore only while the cached value is empty; once
                // read, it stays in ConfigHolder for later clicks.
                if(TextUtils.isEmpty(ConfigHolder.sessionValue)){
                    ConfigHolder.sessionValue = MmkvStore.INSTANCE.getString("KEY_H5_SHOP_TOKEN","");
                }

                Intent intent=new Intent(context,WebViewActivity.class);
                Bundle bundle=new Bundle();
                // The web page URL is H5Config.baseUrl with the token appended; the title is empty
                // and the task tag is JF.
                bundle.putString("Url",H5Config.baseUrl+ConfigHolder.sessionValue);
                bundle.putString("Title","");
                bundle.putString("Task","JF");
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        }
    }
}
