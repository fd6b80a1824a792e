/*
 * Reads one JSON object of a Lottie file into an animated point. When the object holds a "k"
 * entry, the path value read from it is the result. Otherwise the "x" and "y" entries are read as
 * separate animated floats and combined. Entries with other names are skipped together with their
 * values, so the reader stays aligned on the object's entries.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatablePathValue;
import com.airbnb.lottie.model.animatable.AnimatableSplitDimensionPathValue;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.parser.AnimatablePathValueParser;
import com.airbnb.lottie.parser.AnimatableValueParser;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/**
 * Reads an animated point: either one value "k", or separate "x" and "y" values (Lottie's own
 * reader of this is package-private).
 */
class PointParser {
  /**
   * The order of the options fixes the indexes selectName returns: 0 for k, 1 for x and 2 for y.
   */
  private static final JsonReader.Options NAMES = JsonReader.Options.of("k", "x", "y");

  static AnimatableValue<PointF, PointF> parse(JsonReader reader, LottieComposition composition) throws IOException {
    AnimatablePathValue point = null;
    AnimatableFloatValue x = null;
    AnimatableFloatValue y = null;
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(NAMES)) {
        case 0:
          point = AnimatablePathValueParser.parse(reader, composition);
          break;
        case 1:
          x = AnimatableValueParser.parseFloat(reader, composition);
          break;
        case 2:
          y = AnimatableValueParser.parseFloat(reader, composition);
          break;
        // selectName returns -1 for a name not in NAMES and leaves it unread, so both the name and
        // its value must be skipped.
        default:
          reader.skipName();
          reader.skipValue();
      }
    }
    reader.endObject();
    // A present "k" wins even if "x" and "y" also appeared; with none of the three, both parts
    // passed on are null.
    return point != null ? point : new AnimatableSplitDimensionPathValue(x, y);
  }
}
