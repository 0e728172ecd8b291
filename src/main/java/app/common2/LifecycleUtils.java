/*
 * Wraps AutoDispose so an Rx stream converted with the returned converter is disposed by the
 * lifecycle owner, at the event that mirrors the one it subscribed in.
 */
package app.common2;

import androidx.lifecycle.LifecycleOwner;

/**
 * 生命周期工具类，用于帮助管理Android组件的生命周期作用域。
 */
public class LifecycleUtils {

    /**
     * 根据LifecycleOwner获取生命周期作用域对象。
     * 
     * @param lifecycleOwner 生命周期所有者对象，如Activity或Fragment
     * @param <T> 泛型类型参数
     * @return 生命周期作用域对象
     */
    public static <T> com.uber.autodispose.AutoDisposeConverter<T> getLifecycleScope(LifecycleOwner lifecycleOwner) {
        return com.uber.autodispose.AutoDispose.autoDisposable(com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider.from(lifecycleOwner));
    }
}
