/*
 * Cubic ease-out curve for an easing animation: it moves fast at first and slows toward the end.
 */
package unnamed;

import com.daimajia.easing.BaseEasingMethod;

public class EaseOutCubic extends BaseEasingMethod {
    public EaseOutCubic(float duration) {
        super(duration);
    }


    @Override
    public Float calculate(float time, float begin, float change, float duration) {
        // At half the duration, time becomes -0.5, giving begin + 0.875 × change.
        return change * ((time = time / duration - 1) * time * time + 1) + begin;
    }
}
