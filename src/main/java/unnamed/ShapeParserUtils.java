/*
 * Both methods read one animated float through AnimatableValueParser, keep only its keyframes and
 * wrap them in an AnimatableShapeValue.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.parser.AnimatableValueParser;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/**
 * Reads the animated numbers of a polystar shape through Lottie's number reader.
 */
class ShapeParserUtils {
  /** isDp: the numbers are density-independent pixels, scaled to the screen. */
  static AnimatableShapeValue parseValue(JsonReader reader, LottieComposition composition, boolean isDp) throws IOException {
    return new AnimatableShapeValue(AnimatableValueParser.parseFloat(reader, composition, isDp).getKeyframes());
  }

  /**
   * Uses the two-argument parseFloat, so no isDp choice is made here and scaling is left to that
   * overload.
   */
  static AnimatableShapeValue parseDefaultValue(JsonReader reader, LottieComposition composition) throws IOException {
    return new AnimatableShapeValue(AnimatableValueParser.parseFloat(reader, composition).getKeyframes());
  }
}
