/*
 * Callback pair for the clear-screen swipe: one at start, one at finish.
 */
package clearscreen;

public interface ClearScreenListener {
    void onClear(); //开始侧滑

    void onClearFinish(); //侧滑完了的回调
}
