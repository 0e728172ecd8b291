/*
 * Supplies a lifecycle's event stream, its latest event (null before any), and the resolver that
 * picks which end event to wait for.
 */
package app.lifecycle;

import com.uber.autodispose.ScopeProvider;

import io.reactivex.Observable;
import io.reactivex.annotations.CheckReturnValue;
import io.reactivex.annotations.Nullable;

/**
 * 生命周期事件提供者接口
 */

public interface LifecycleSource<E> extends ScopeProvider {

    @CheckReturnValue
    Observable<E> events();
    @Nullable
    E lastEvent();

    /**
     返回由当前事件得到应该监听的结束事件的函数
     */
    @CheckReturnValue
    ThrowingFunction<E> resolver();
}
