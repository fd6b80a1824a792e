/*
 * Popup animator that slides the target view in from one edge while fading it in, and back out
 * while fading it out. initAnimator must run first. It records the resting translation, moves the
 * view one measured width or height past the chosen side and records that hidden position.
 * animateShow animates to the resting values, and animateDismiss animates to the hidden ones.
 */
package unnamed;

import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.enums.PopupAnimation;

public class TranslateAlphaAnimator extends PopupAnimator {
    /**
     * The resting translation, read before the view is moved off screen.
     */
    private float originalX, originalY;
    /**
     * The off-screen translation that animateDismiss returns to.
     */
    private float hiddenX, hiddenY;
    public TranslateAlphaAnimator(View target, int animationDuration, PopupAnimation popupAnimation) {
        super(target, animationDuration, popupAnimation);
    }

    private void translateOutOfScreen(){
        // Other PopupAnimation values match no case, so the view stays put and only alpha
        // animates.
        switch (popupAnimation) {
            case TranslateAlphaFromTop: {
                // For example, a measured height of 300 gives translationY -300, one full height
                // above the resting place; an unmeasured view of height 0 does not move.
                targetView.setTranslationY(-targetView.getMeasuredHeight());
                break;
            }
            case TranslateAlphaFromLeft: {
                targetView.setTranslationX(-targetView.getMeasuredWidth());
                break;
            }
            case TranslateAlphaFromBottom: {
                targetView.setTranslationY(targetView.getMeasuredHeight());
                break;
            }
            case TranslateAlphaFromRight: {
                targetView.setTranslationX(targetView.getMeasuredWidth());
                break;
            }
        }
    }

    @Override
    public void initAnimator() {
        //不要动这里的顺序
        originalX = targetView.getTranslationX();
        originalY = targetView.getTranslationY();
        // Starts fully transparent so the view does not flash at its resting place before
        // animateShow.
        targetView.setAlpha(0f);
        //先移出屏幕外
        translateOutOfScreen();

        //再取一次值
        hiddenX = targetView.getTranslationX();
        // setTranslation replaces rather than adds. From the bottom with height 300 and originalY
        // 20, hiddenY becomes 300, not 320.
        hiddenY = targetView.getTranslationY();
    }

    @Override
    public void animateShow() {
        ViewPropertyAnimator animator = targetView.animate()
                .translationX(originalX)
                .translationY(originalY)
                .alpha(1f)
                .setInterpolator(new FastOutSlowInInterpolator())
                .setDuration(animationDuration)
                .withLayer();
        animator.start();
    }

    @Override
    public void animateDismiss() {
        // Returns at once while the inherited animating flag is set.
        if (animating) return;
        ViewPropertyAnimator animator = targetView.animate()
                .translationX(hiddenX)
                .translationY(hiddenY)
                .alpha(0f)
                .setInterpolator(new FastOutSlowInInterpolator())
                .setDuration(animationDuration)
                .withLayer();
        // Only the dismiss animation is handed to the superclass to observe; animateShow is not.
        observeAnimator(animator);
        animator.start();
    }
}
