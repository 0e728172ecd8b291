/*
 * Holds a set of lifecycle listeners and forwards each core lifecycle event to all of them. It
 * also records started, resumed and destroyed flags that callers can query afterwards. Each
 * dispatch method updates its flag first and notifies listeners after, so a listener that reads
 * isStarted, isResumed or isDestroyed during its callback already sees the new state. Subclasses
 * add further event types over the same listener set.
 */
package lifecycle2;

import android.os.Bundle;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * 监听器注册表
 */
public abstract class ListenerRegistry<T extends LifecycleListener> {
    /**
     * Being a set, it drops duplicates: adding the same listener twice makes addListener return
     * false, and that listener is still notified once per event.
     */
    public final CopyOnWriteArraySet<T> listeners = new CopyOnWriteArraySet<>();
    public boolean started;
    public boolean resumed;
    public boolean destroyed;

    /**
     * 判断组件是否已销毁
     *
     * @return 组件状态
     */
    public final boolean isDestroyed() {
        return destroyed;
    }

    /**
     * 判断组件是否已启动
     *
     * @return 组件状态
     */
    public final boolean isStarted() {
        return started;
    }

    /**
     * 判断组件是否已恢复
     *
     * @return 组件状态
     */
    public final boolean isResumed() {
        return resumed;
    }

    /**
     * 添加监听器
     *
     * @param listener 监听器
     * @return 是否成功
     */
    public final boolean addListener(T listener) {
        return listeners.add(listener);
    }

    /**
     * 移除监听器
     *
     * @param listener 监听器
     */
    public final void removeListener(T listener) {
        listeners.remove(listener);
    }

    /**
     * 创建组件
     */
    public void dispatchCreate(Bundle savedInstanceState) {
        // Clears the destroyed flag, so a component created again after dispatchDestroy reports as
        // not destroyed.
        destroyed = false;
        for (T componentListener : listeners) {
            componentListener.onCreate(savedInstanceState);
        }
    }

    /**
     * 销毁组件
     */
    public void dispatchDestroy() {
        destroyed = true;
        for (T componentListener : listeners) {
            componentListener.onDestroy();
        }
    }

    /**
     * 停顿组件
     */
    public void dispatchPause() {
        resumed = false;
        for (T componentListener : listeners) {
            componentListener.onPause();
        }
    }

    /**
     * 恢复组件
     */
    public void dispatchResume() {
        resumed = true;
        for (T componentListener : listeners) {
            componentListener.onResume();
        }
    }

    /**
     * 启动组件
     */
    public void dispatchStart() {
        started = true;
        for (T componentListener : listeners) {
            componentListener.onStart();
        }
    }

    /**
     * 停止组件
     */
    public void dispatchStop() {
        started = false;
        for (T componentListener : listeners) {
            componentListener.onStop();
        }
    }
}
