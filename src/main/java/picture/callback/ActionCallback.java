/*
 * Callback pair with onShow and onHide hooks for visibility changes.
 */
package picture.callback;

/**
 * 行为回调
 */
public interface ActionCallback {
    void onShow();

    void onHide();
}
