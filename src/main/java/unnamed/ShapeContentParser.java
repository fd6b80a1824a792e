/*
 * Reads one Lottie JSON object into a RectangleShape. Each key is matched against propertyNames,
 * and its index in that list chooses the parser used. Unknown keys are skipped. The loop only
 * reads keys until hasNext is false and never begins or ends the object, so the reader must
 * already be inside it.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatablePointValue;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.model.content.RectangleShape;
import com.airbnb.lottie.parser.AnimatableValueParser;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

class ShapeContentParser {
  /**
   * The order here fixes the switch cases below: nm 0, p 1, s 2, r 3, hd 4.
   */
  private static JsonReader.Options propertyNames = JsonReader.Options.of("nm", "p", "s", "r", "hd");

  static RectangleShape parse(
      JsonReader reader, LottieComposition composition) throws IOException {
    String name = null;
    AnimatableValue<PointF, PointF> position = null;
    AnimatablePointValue radius = null;
    AnimatableFloatValue points = null;
    boolean hidden = false;

    while (reader.hasNext()) {
      switch (reader.selectName(propertyNames)) {
        case 0:
          name = reader.nextString();
          break;
        case 1:
          position = PointParser.parse(reader, composition);
          break;
        case 2:
          // The size is parsed as a point, and its keyframes are then wrapped as an
          // AnimatablePointValue.
          radius = new AnimatablePointValue(PointParser.parse(reader, composition).getKeyframes());
          break;
        case 3:
          points = AnimatableValueParser.parseFloat(reader, composition);
          break;
        case 4:
          hidden = reader.nextBoolean();
          break;
        default:
          reader.skipValue();
      }
    }

    // Keys missing from the object leave their values null, and hidden stays false.
    return new RectangleShape(name, position, radius, points, hidden);
  }
}
