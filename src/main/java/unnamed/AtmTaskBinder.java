/*
 * Binds ATMTaskInfo items in a multitype RecyclerView adapter to a banner row. Each holder
 * inflates atm_item_task_view. The first time a holder is bound to an item with data, it starts a
 * looping Lottie banner from the atmbanner assets. Tapping the row opens DayAtmActivity. The
 * holder's bound flag is the only state, and it stops a recycled row from reloading its animation.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.garrilix.common.bean.walk.ATMTaskInfo;
import com.garrilix.walk.R;
import com.garrilix.walk.plays.activity.DayAtmActivity;

import me.drakeet.multitype.ItemViewBinder;

public class AtmTaskBinder extends ItemViewBinder<ATMTaskInfo, AtmTaskBinder.AtmTaskViewHolder> {



    @Override
    @NonNull
    protected AtmTaskViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
                                                   @NonNull ViewGroup group) {
        return new AtmTaskViewHolder(inflater.inflate(R.layout.atm_item_task_view, group, false));
    }
    private void playBannerAnimation(AtmTaskViewHolder viewHolder) {
        // The setup runs once per holder, so a recycled holder bound to another item keeps the
        // animation already playing.
        if (viewHolder.bound)return;
        if (viewHolder.animationView == null) return;
        // Set before loading so that any later bind returns at once, even if loading throws.
        viewHolder.bound = true;
        // Points Lottie at the folder of images that atmbanner.json refers to.
        viewHolder.animationView.setImageAssetsFolder("atmbanner");
        viewHolder.animationView.setAnimation("atmbanner.json");
        viewHolder.animationView.loop(true);
        viewHolder.animationView.playAnimation();
        viewHolder.animationView.setVisibility(View.VISIBLE);
    }
    @Override
    protected void onBindViewHolder(@NonNull AtmTaskViewHolder holder, @NonNull ATMTaskInfo atmTaskInfo) {
        // Items with no data, or a null holder, leave the row as inflated, with no animation
        // started.
        if (atmTaskInfo == null || atmTaskInfo.getData() == null || holder == null) {
            return;
        }
        playBannerAnimation(holder);
    }

    static class AtmTaskViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * True once this holder's banner has been started; it is never reset.
         */
        private boolean bound;
        private LottieAnimationView animationView;

        AtmTaskViewHolder(@NonNull View itemView) {

            super(itemView);
            RelativeLayout rlBanner = itemView.findViewById(R.id.atmLay);
            animationView = itemView.findViewById(R.id.animation_view);
            // The whole row is the click target, not only the banner.
            itemView.setOnClickListener(this);
        }


        private void startDayAtmActivity(Context context){
            Intent intent = new Intent(context, DayAtmActivity.class);
            context.startActivity(intent);
        }

        @Override
        public void onClick(View v) {
            View view = itemView;
            // A missing view or context just ignores the tap instead of starting the activity.
            if (view == null) {
                return;
            }
            Context context = view.getContext();
            if (context == null) {
                return;
            }

            startDayAtmActivity(context);
        }
    }
}
