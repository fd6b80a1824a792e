/*
 * Generic success and failure callbacks, each carrying the reply code.
 */
package unnamed;

/** Hears a model's request: its bean and code, or why it failed. */
public interface GoldCallback2<T> {
    void onSuccess(T data, int code);

    void onFail(String msg, int code);
}
