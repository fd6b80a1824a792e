/*
 * Computes the Float value of a Lottie keyframe animation. Each keyframe value comes from the
 * value callback when it returns non-null, and otherwise from linear interpolation between the
 * keyframe's start and end values. Both getValue and getCurrentValue route through computeValue.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.airbnb.lottie.utils.MiscUtils;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

/**
 * Float keyframe animation whose value can be overridden by a value callback.
 */
public class FloatKeyframeAnimation extends KeyframeAnimation<Float> {

  public FloatKeyframeAnimation(List<Keyframe<Float>> keyframes) {
    super(keyframes);
  }

  float computeValue(Keyframe<Float> keyframe, float keyframeProgress) {
    // Both ends are required even when a callback would supply the value.
    if (keyframe.startValue == null || keyframe.endValue == null) {
      throw new IllegalStateException("Missing values for keyframe.");
    }
    // The callback receives the keyframe's frames and values, and the eased, linear and overall
    // progress.
    if (valueCallback != null) {
      @Nullable
      Float value = valueCallback.getValueInternal(keyframe.startFrame, keyframe.endFrame, keyframe.startValue, keyframe.endValue, keyframeProgress, getLinearCurrentKeyframeProgress(), getProgress());
      if (value != null) {
        return value;
      }
    }
    // For example, start 10, end 20 and progress 0.25 give 12.5.
    return MiscUtils.lerp(keyframe.getStartValueFloat(), keyframe.getEndValueFloat(), keyframeProgress);
  }

  @Override
  Float getValue(Keyframe<Float> keyframe, float keyframeProgress) {
    return computeValue(keyframe, keyframeProgress);
  }

  public float getCurrentValue() {
    // Uses the current keyframe with its interpolated, not linear, progress.
    return computeValue(getCurrentKeyframe(), getInterpolatedCurrentKeyframeProgress());
  }
}
