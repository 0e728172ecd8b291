package lifecycle2;

import android.os.Bundle;

/**
 * 实例状态监听器
 */
public interface SaveStateListener extends LifecycleListener {
    /**
     * 实例保存
     *
     * @param savedInstanceState 保存属性
     */
    void onSaveInstanceState(Bundle savedInstanceState);
}
