/*
 * Base for tasks whose subclasses supply an Observable through createObservable; buildObservable
 * wraps it so each emitted value is stored in the public result field, and subscribe runs that
 * chain without reacting to any signal itself.
 */
package com.soltetec.base.navigation;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

public abstract class BaseObservableTask<T> {

    public T result;

    public BaseObservableTask() {
    }

    public void setResult(T result) {
        this.result = result;
    }

    public final void subscribe() {
        // Every signal is ignored here, so the only effect of subscribing is result being updated
        // by doOnNext; an error ends the chain silently.
        buildObservable().subscribe(new Observer<T>() {
            @Override
            public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) { }

            @Override
            public void onNext(@io.reactivex.annotations.NonNull T value) { }

            @Override
            public void onError(@io.reactivex.annotations.NonNull Throwable e) { }

            @Override
            public void onComplete() { }
        });
    }

    public final Observable<T> buildObservable() {
        Observable<T> observable = createObservable();
        if (observable != null) {
            long start = System.currentTimeMillis();
            return observable
                    .doOnNext(value -> onNextValue(value))
                    .doOnError(error -> handleError(error));
        }
        // A null source becomes an empty Observable that completes without emitting, leaving
        // result unchanged.
        return Observable.empty();
    }

    private void onNextValue(Object value)throws Exception  {
        setResult((T) value);
    }

    private void handleError(Throwable error) throws Exception{
        //是否需要对错误处理
    }

    /**
     * 对外统一接口
     */
    public abstract Observable<T> createObservable();
}
