/*
 * Callback delivering two strings, a URL and a path, together.
 */
package picture.callback;

public interface StringPairCallback {
    void onResult(String url, String path);
}
