/*
 * Sends fragment-level lifecycle events to every FragmentLifecycleListener in the inherited
 * listener set. The create, start, resume, pause, stop and destroy dispatch is inherited from
 * ListenerRegistry. Unlike those inherited methods, none of the dispatch methods here changes the
 * started, resumed or destroyed flags. Each one calls the matching callback on each listener in
 * turn and passes the caller's Bundle through as given.
 */
package lifecycle2;

import android.os.Bundle;

/**
 * 生命周期分发器
 */
public final class LifecycleDispatcher extends ListenerRegistry<FragmentLifecycleListener> {
    /**
     * Activity 创建完成
     *
     * @param savedInstanceState 保存属性
     */
    public void dispatchActivityCreated(Bundle savedInstanceState) {
        // Iterates a snapshot of the copy-on-write set, so a listener that removes itself or adds
        // another during this callback does not disturb this pass; a listener added here misses
        // this event.
        for (FragmentLifecycleListener componentListener : listeners) {
            componentListener.onActivityCreated(savedInstanceState);
        }
    }

    /**
     * 进入前台（用户界面可见）
     */
    public void dispatchEnterForeground() {
        for (FragmentLifecycleListener componentListener : listeners) {
            componentListener.onEnterForeground();
        }
    }

    /**
     * 视图消亡
     */
    public void dispatchDestroyView() {
        for (FragmentLifecycleListener componentListener : listeners) {
            componentListener.onDestroyView();
        }
    }

    /**
     * 离开前台（用户不可见）
     */
    public void dispatchLeaveForeground() {
        for (FragmentLifecycleListener componentListener : listeners) {
            componentListener.onLeaveForeground();
        }
    }

    /**
     * 实例保存
     *
     * @param savedInstanceState 保存属性
     */
    public void dispatchSaveInstanceState(Bundle savedInstanceState) {
        // Every listener receives the same Bundle instance, one after another in set iteration
        // order.
        for (FragmentLifecycleListener componentListener : listeners) {
            componentListener.onSaveInstanceState(savedInstanceState);
        }
    }

    /**
     * 视图状态恢复
     *
     * @param savedInstanceState 保存属性
     */
    public void dispatchViewStateRestored(Bundle savedInstanceState) {
        for (FragmentLifecycleListener componentListener : listeners) {
            componentListener.onViewStateRestored(savedInstanceState);
        }
    }
}
