/*
 * Builds a PolystarShape from one Lottie shape object by matching each key against a fixed name
 * table and parsing its value into the matching field. The caller must have already entered the
 * object: the loop reads names until the object ends and leaves the closing brace to the caller.
 * Keys outside the table are skipped. A key absent from the JSON leaves its field null, or false
 * for hidden.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.model.content.PolystarShape;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

class PolystarShapeParser {
  private static final JsonReader.Options NAMES =
      JsonReader.Options.of("nm", "sy", "pt", "p", "r", "or", "os", "ir", "is", "hd");

  static PolystarShape parse(
      JsonReader reader, LottieComposition composition) throws IOException {
    String name = null;
    PolystarShape.Type type = null;
    AnimatableShapeValue points = null;
    AnimatableValue<PointF, PointF> position = null;
    AnimatableShapeValue rotation = null;
    AnimatableShapeValue innerRadius = null;
    AnimatableShapeValue outerRadius = null;
    AnimatableShapeValue innerRoundedness = null;
    AnimatableShapeValue outerRoundedness = null;
    boolean hidden = false;

    while (reader.hasNext()) {
      // selectName returns the key's index in NAMES, so the case numbers must follow that order.
      // For example, "or" is index 5 and fills outerRadius, while "ir" is index 7 and fills
      // innerRadius.
      switch (reader.selectName(NAMES)) {
        case 0:
          name = reader.nextString();
          break;
        case 1:
          type = PolystarShape.Type.forValue(reader.nextInt());
          break;
        case 2:
          points = ShapeParserUtils.parseValue(reader, composition, false);
          break;
        case 3:
          position = PointParser.parse(reader, composition);
          break;
        case 4:
          rotation = ShapeParserUtils.parseValue(reader, composition, false);
          break;
        case 5:
          // Both radii go through parseDefaultValue, while points, rotation and both roundness
          // values use parseValue with false.
          outerRadius = ShapeParserUtils.parseDefaultValue(reader, composition);
          break;
        case 6:
          outerRoundedness = ShapeParserUtils.parseValue(reader, composition, false);
          break;
        case 7:
          innerRadius = ShapeParserUtils.parseDefaultValue(reader, composition);
          break;
        case 8:
          innerRoundedness = ShapeParserUtils.parseValue(reader, composition, false);
          break;
        case 9:
          hidden = reader.nextBoolean();
          break;
        default:
          reader.skipName();
          reader.skipValue();
      }
    }
    // The final constructor argument is always false here, whatever the JSON contains.
    return new PolystarShape(name, type, points, position, rotation, innerRadius, outerRadius, innerRoundedness,
        outerRoundedness, hidden, false);
  }
}
