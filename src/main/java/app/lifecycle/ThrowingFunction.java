/*
 * Narrows RxJava's Function to map a lifecycle event to its end event, with OutsideScopeException
 * as its only checked exception.
 */
package app.lifecycle;

import com.uber.autodispose.OutsideScopeException;

import io.reactivex.functions.Function;

/**
 声明一个会抛出LifecycleException的函数：根据当前生命周期事件返回应该监听的结束事件。
 */
public interface ThrowingFunction<E> extends Function<E, E> {
    @Override
    E apply(E event) throws OutsideScopeException;
}
