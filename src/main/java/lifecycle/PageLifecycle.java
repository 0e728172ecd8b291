/*
 * Callbacks a page receives as it starts, stops and is torn down.
 */
package lifecycle;

/**
 * 页面接口
 */
public interface PageLifecycle {

    void onStart();

    void onStop();

    void onDestroyView();

    void onDestroy();
}
