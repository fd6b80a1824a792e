/*
 * Gives Lottie's AnimatableFloatValue a constructor from keyframes, so code in this package can
 * build a polystar's animated numbers.
 */
package unnamed;

import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

/**
 * An animated number of a polystar shape (points, rotation, radii, roundness).
 */
class AnimatableShapeValue extends AnimatableFloatValue {
  AnimatableShapeValue(List<Keyframe<Float>> keyframes) {
    super(keyframes);
  }
}
