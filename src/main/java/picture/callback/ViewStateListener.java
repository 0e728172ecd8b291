package picture.callback;

import android.view.View;

/**
 * 视图状态监听
 */
public interface ViewStateListener {
    /**
     * 选中状态变化回调
     *
     * @param view     当前view
     * @param selected 当前view是否被选中
     */
    void onSelectedChanged(View view, boolean selected);
}
