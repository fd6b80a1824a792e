/*
 * Reads points, single floats and colors from Lottie animation JSON using Lottie's streaming
 * JsonReader. parsePoint peeks at the next token to pick a layout: bare numbers inside an array
 * the caller has already opened, a nested [x, y, ...] array, or an object with "x" and "y" keys.
 * Every point is multiplied by the given scale. Extra trailing values are skipped, so each call
 * leaves the reader just past what it consumed or, for bare numbers, just before the closing
 * bracket.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.PointF;

import androidx.annotation.ColorInt;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

class PointParser2 {

    private static final JsonReader.Options POINT_NAMES = JsonReader.Options.of("x", "y");

    /**
     * Requires at least two numbers; a third or later value is skipped.
     */
    private static PointF parseArrayPoint(JsonReader reader, float scale) throws IOException {
        float x;
        float y;

        reader.beginArray();
        x = (float) reader.nextDouble();
        y = (float) reader.nextDouble();
        while (reader.peek() != JsonReader.Token.END_ARRAY) {
            reader.skipValue();
        }
        reader.endArray();

        return new PointF(x * scale, y * scale);
    }

    /**
     * Accepts a plain number, or an array whose first element is used. For example, [2.5, 7]
     * yields 2.5.
     */
    static float parseFloat(JsonReader reader) throws IOException {
        JsonReader.Token token = reader.peek();
        switch (token) {
            case NUMBER:
                return (float) reader.nextDouble();
            case BEGIN_ARRAY:
                reader.beginArray();
                float f = (float) reader.nextDouble();
                while (reader.hasNext()) {
                    reader.skipValue();
                }
                reader.endArray();
                return f;
            default:
                throw new IllegalArgumentException("Unknown value for token of type " + token);
        }
    }

    /**
     * A missing key leaves its coordinate at 0, and unknown keys are skipped. For example,
     * {"x":10} at scale 2 gives (20, 0). Each coordinate may itself be an array, through
     * parseFloat.
     */
    private static PointF parseObjectPoint(JsonReader reader, float scale) throws IOException {
        float x = 0f;
        float y = 0f;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(POINT_NAMES)) {
                case 0:
                    x = parseFloat(reader);
                    break;
                case 1:
                    y = parseFloat(reader);
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();
        return new PointF(x * scale, y * scale);
    }

    /**
     * Expects an array of arrays such as [[1,2],[3,4]]. Each inner array is opened here, so
     * parsePoint sees NUMBER and takes the simple path. The loop stops at the first element that
     * is not an array, and endArray then requires that to be the end.
     */
    static List<PointF> parseMultiplePoints(JsonReader reader, float scale) throws IOException {
        List<PointF> points = new ArrayList<PointF>();

        reader.beginArray();
        while (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
            reader.beginArray();
            points.add(parsePoint(reader, scale));
            reader.endArray();
        }
        reader.endArray();

        return points;
    }

    /**
     * The caller must have opened the array already; the closing bracket is left for the caller to
     * consume.
     */
    private static PointF parseSimplePoint(JsonReader reader, float scale) throws IOException {
        float x = (float) reader.nextDouble();
        float y = (float) reader.nextDouble();
        while (reader.hasNext()) {
            reader.skipValue();
        }
        return new PointF(x * scale, y * scale);
    }

    static PointF parsePoint(JsonReader reader, float scale) throws IOException {
        switch (reader.peek()) {
            case NUMBER:
                return parseSimplePoint(reader, scale);
            case BEGIN_ARRAY:
                return parseArrayPoint(reader, scale);
            case BEGIN_OBJECT:
                return parseObjectPoint(reader, scale);
            default:
                throw new IllegalArgumentException("Unknown point starts with " + reader.peek());
        }
    }

    @ColorInt
    static int parseColor(JsonReader reader) throws IOException {
        reader.beginArray();

        // Components are 0 to 1 fractions, scaled to 0 to 255 and truncated, so 0.5 becomes 127.
        // Alpha is always 255, and a fourth value is skipped.
        int r = (int) (reader.nextDouble() * 255);
        int g = (int) (reader.nextDouble() * 255);
        int b = (int) (reader.nextDouble() * 255);
        while (reader.hasNext()) {
            reader.skipValue();
        }
        reader.endArray();

        return Color.argb(255, r, g, b);
    }
}
