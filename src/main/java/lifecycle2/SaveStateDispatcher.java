/*
 * Adds saved-state delivery to ListenerRegistry, passing one Bundle in turn to each registered
 * SaveStateListener.
 */
package lifecycle2;

import android.os.Bundle;

/**
 * 实例状态分发器
 */
public final class SaveStateDispatcher extends ListenerRegistry<SaveStateListener> {
    /**
     * 实例保存
     *
     * @param savedInstanceState 保存属性
     */
    public void dispatchSaveInstanceState(Bundle savedInstanceState) {
        for (SaveStateListener componentListener : listeners) {
            componentListener.onSaveInstanceState(savedInstanceState);
        }
    }
}
