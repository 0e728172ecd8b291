/*
 * Turns a LifecycleSource into a Completable that finishes once the lifecycle reaches the end
 * event the source's resolver picks for its current event. resolveWithErrorHandling reads the last
 * event, applies the resolver and passes the result to completeAfterEvent. Later events are
 * matched by natural order when the end event is Comparable, and by equals otherwise. Resolver
 * failures become an error Completable, except LifecycleEndedException, which goes to the
 * outside-scope handler when error handling is on.
 */
package app.lifecycle;

import com.uber.autodispose.AutoDisposePlugins;
import com.uber.autodispose.OutsideScopeException;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.annotations.Nullable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.util.Comparator;

/**
 * 生命周期的各种操作
 */
public final class LifecycleOperators {

    /**
     * True when e is ordered at or after event; for Comparable enums, a later constant such as a
     * stop event matches an earlier target.
     */
    public static <T> boolean isAtLeast(Comparator<T> comparator, T event, T e) throws Exception {
        int compareResult = comparator.compare(e, event);
        return compareResult >= 0;
    }

    public static boolean isEqual(Object event, Object e) throws Exception {
        return e.equals(event);
    }

    public static final Comparator<Comparable<Object>> NATURAL_ORDER = new Comparator<Comparable<Object>>() {
        @Override
        public int compare(Comparable<Object> o1, Comparable<Object> o2) {
            return o1.compareTo(o2);
        }
    };
    /**
     * 根据当前生命周期事件解析出完成流
     */
    public static <E> CompletableSource resolveBinding(LifecycleSource<E> source) throws OutsideScopeException {
        return resolveWithErrorHandling(source, true);
    }


    /**
     errorHandling为true时，LifecycleEndedException交给错误处理器处理；
     没有错误处理器时直接抛出。
     */
    public static <E> CompletableSource resolveWithErrorHandling(LifecycleSource<E> source, boolean errorHandling) throws OutsideScopeException {
        // 1. 获取当前生命周期事件，从事件提供者中获取
        E lastEvent = source.lastEvent();
        // 2. 从提供者中加载完成流获取函数.
        final ThrowingFunction<E> func = source.resolver();

        // 此时事件未发生
        if (lastEvent == null) {
            // Before any event the scope cannot be resolved, so this throws directly rather than
            // returning an error Completable.
            throw new LifecycleNotStartedException();
        }
        E resolvedEvent;
        try {
            // 3. 执行完成函数
            resolvedEvent = func.apply(lastEvent);
        } catch (Exception ex) {
            if (errorHandling) {
                if (ex instanceof LifecycleEndedException) {
				// 4. 函数完成过程中抛出了LifecycleEndedException异常，获取错误处理器进行错误处理
                    Consumer<? super LifecycleEndedException> handler = AutoDisposePlugins.getOutsideScopeHandler();
                    // With no handler registered, the ended-lifecycle exception is rethrown to the
                    // caller.
                    if (handler == null) {
                        throw ex;
                    }
                    try {
                        handler.accept((LifecycleEndedException) ex);
                    } catch (Exception handlerError) {
                        return Completable.error(handlerError);
                    }
                    // A handler that accepts the exception without throwing makes the scope report
                    // as already complete.
                    return Completable.complete();
                }
            }
            return Completable.error(ex);
        }
        return completeAfterEvent(source.events(), resolvedEvent);
    }

    public static <E> CompletableSource completeAfterEvent(Observable<E> events, E event) {
        // Comparable end events match any later-or-equal event; other types match only an equal
        // event.
        return completeWhen(events, event, event instanceof Comparable ? (Comparator<E>) (Comparator<?>) NATURAL_ORDER : null);
    }

    public static <T> CompletableSource completeWhen(Observable<T> events, final T event, @Nullable final Comparator<T> comparator) {
        Predicate<T> matcher;
        if (comparator != null) {
            matcher = new Predicate<T>() {
                @Override
                public boolean test(T e) throws Exception {
                    return isAtLeast(comparator, event, e);
                }
            };
        } else {
            matcher = new Predicate<T>() {
                @Override
                public boolean test(T e) throws Exception {
                    return isEqual(event, e);
                }
            };
        }

        // The first emitted event is skipped. takeUntil then completes on the first later event
        // that matches, and ignoreElements keeps only that completion or an error.
        return events.skip(1).takeUntil(matcher).ignoreElements();
    }
}
