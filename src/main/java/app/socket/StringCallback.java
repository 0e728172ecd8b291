/*
 * Callback pair that delivers either a failure string or a result made of two strings.
 */
package app.socket;

public interface StringCallback {
    void onFailure(String s);

    void onResult(String s, String s2);
}
