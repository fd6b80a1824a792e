/*
 * Receives log text through log(); implementers may override close(), which by default does
 * nothing.
 */
package unnamed;

public interface LogCallback {
    void log(String logInfo);
    default void close(){}
}
