/*
 * Generic callback handing one value of type T to onValue.
 */
package picture.callback;

public interface ValueCallback2<T> {
    void onValue(T value);
}
