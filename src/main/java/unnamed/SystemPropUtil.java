/*
 * Removes a system property, ignoring any failure, and always returns an empty string.
 */
package unnamed;

public final class SystemPropUtil {
    public static String clearSystemProperty(String property) {
        try {
            System.clearProperty(property);
        } catch (Throwable th) {
        }
        return "";
    }
}
