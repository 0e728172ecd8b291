/*
 * Single-method listener whose onFinish signals that something has ended.
 */
package picture.callback;

/**
 * 结束
 */
public interface FinishListener {
    void onFinish();
}
