/*
 * Adds foreground visibility changes and the view-level and saved-state callbacks to the base
 * lifecycle callbacks; LifecycleDispatcher delivers these to each registered listener.
 */
package lifecycle2;

import android.os.Bundle;

/**
 * 生命周期监听器
 */
public interface FragmentLifecycleListener extends LifecycleListener {
    /**
     * 进入前台（用户界面可见）
     */
    void onEnterForeground();

    /**
     * 离开前台（用户不可见）
     */
    void onLeaveForeground();

    void onActivityCreated(Bundle savedInstanceState);

    void onViewStateRestored(Bundle savedInstanceState);

    void onDestroyView();

    void onSaveInstanceState(Bundle savedInstanceState);
}
