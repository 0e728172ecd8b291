/*
 * Callback with start, stop and close hooks for a lifecycle.
 */
package picture.callback;

public interface LifecycleCallback {
    void onStart();

    void onStop();

    void onClose();
}
