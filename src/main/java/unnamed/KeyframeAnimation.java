/*
 * Maps a shared progress to a keyframe, a position inside that keyframe, and, after the keyframe's
 * interpolator, a value from the subclass's getValue.
 */
package unnamed;

import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.value.LottieValueCallback;

import java.util.List;

/**
 * Base of FloatKeyframeAnimation (Lottie's own one is package-private): which keyframe the progress
 * (0 to 1) is in, and how far into it.
 */
abstract class KeyframeAnimation<T> {
  private final List<? extends Keyframe<T>> keyframes;
  protected LottieValueCallback<T> valueCallback;
  protected float progress;

  KeyframeAnimation(List<? extends Keyframe<T>> keyframes) {
    this.keyframes = keyframes;
  }

  public float getProgress() {
    return progress;
  }

  /** The last keyframe that starts at or before the progress. */
  protected Keyframe<T> getCurrentKeyframe() {
    // Needs at least one keyframe. With keyframes listed at starts 0, 0.4 and 0.7 and a progress
    // of 0.5, the scan ends on the 0.4 one; a progress before the first start keeps the first.
    Keyframe<T> current = keyframes.get(0);
    for (Keyframe<T> keyframe : keyframes) {
      if (keyframe.getStartProgress() <= progress) current = keyframe;
    }
    return current;
  }

  /** How far the progress is through the current keyframe, from 0 to 1. */
  float getLinearCurrentKeyframeProgress() {
    Keyframe<T> keyframe = getCurrentKeyframe();
    // A static keyframe has one value, so its progress is 0. Otherwise start 0.4, end 0.7 and
    // progress 0.5 give 0.1 / 0.3, about 0.33, with no clamping.
    if (keyframe.isStatic()) return 0f;
    return (progress - keyframe.getStartProgress()) / (keyframe.getEndProgress() - keyframe.getStartProgress());
  }

  /** The linear progress through the keyframe's interpolator, if it has one. */
  protected float getInterpolatedCurrentKeyframeProgress() {
    Keyframe<T> keyframe = getCurrentKeyframe();
    float linear = getLinearCurrentKeyframeProgress();
    return keyframe.interpolator == null ? linear : keyframe.interpolator.getInterpolation(linear);
  }

  abstract T getValue(Keyframe<T> keyframe, float keyframeProgress);
}
