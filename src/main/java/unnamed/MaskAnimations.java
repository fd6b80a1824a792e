/*
 * For each Mask, builds one path animation and one opacity animation, stored in two lists at the
 * mask's own index. The masks and both lists are set in the constructor and returned as they are
 * by the getters.
 */
package unnamed;

import android.graphics.Path;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.model.content.Mask;
import com.airbnb.lottie.model.content.ShapeData;

import java.util.ArrayList;
import java.util.List;

public class MaskAnimations {

  /**
   * The field maskOpacities holds the Mask list returned by getMasks; the field masks holds the
   * opacity animations returned by getMaskOpacities.
   */
  private final List<Mask> maskOpacities;
  private final List<BaseKeyframeAnimation<ShapeData, Path>> maskPaths;
  private final List<BaseKeyframeAnimation<Integer, Integer>> masks;

  public MaskAnimations(List<Mask> masks) {
    this.maskOpacities = masks;
    maskPaths = new ArrayList<>(maskOpacities.size());
    this.masks = new ArrayList<>(maskOpacities.size());
    // Index i of both lists belongs to mask i; an empty mask list gives two empty lists.
    for (int i = 0; i < masks.size(); i++) {
      maskPaths.add(maskOpacities.get(i).getMaskPath().createAnimation());
      this.masks.add(maskOpacities.get(i).getOpacity().createAnimation());
    }
  }

  public List<BaseKeyframeAnimation<ShapeData, Path>> getMaskPaths() {
    return maskPaths;
  }

  /**
   * Returns the list built from each mask's getOpacity() animation.
   */
  public List<BaseKeyframeAnimation<Integer, Integer>> getMaskOpacities() {
    return masks;
  }

  public List<Mask> getMasks() {
    return maskOpacities;
  }
}
