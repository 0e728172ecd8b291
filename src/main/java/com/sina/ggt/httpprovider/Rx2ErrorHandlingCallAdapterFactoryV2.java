/*
 * Wraps Retrofit's RxJava 2 call adapter factory so that errors from an adapted Observable, Single
 * or Completable reach subscribers as a RetrofitException. get first asks the wrapped factory for
 * an adapter. If that factory accepts the return type, get wraps its adapter in
 * RxCallAdapterWrapper. adapt then attaches onErrorResumeNext, and asRetrofitException sorts each
 * failure into an HTTP, network or unexpected error. The response type, the scheduler chosen at
 * construction, and every other adapted type pass through unchanged.
 */
package com.sina.ggt.httpprovider;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import g1.RetrofitException;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class Rx2ErrorHandlingCallAdapterFactoryV2 extends CallAdapter.Factory {
    /**
     * The delegate factory is fixed at construction and decides scheduling and which return types
     * are supported.
     */
    private final RxJava2CallAdapterFactory original;

    /**
     * The no-argument form wraps RxJava2CallAdapterFactory.create(), which runs each call on the
     * subscribing thread.
     */
    private Rx2ErrorHandlingCallAdapterFactoryV2() {
        original = RxJava2CallAdapterFactory.create();
    }

    /**
     * Each adapted stream is subscribed on the given scheduler.
     */
    public Rx2ErrorHandlingCallAdapterFactoryV2(Scheduler scheduler) {
        original = RxJava2CallAdapterFactory.createWithScheduler(scheduler);
    }

    public static CallAdapter.Factory create() {
        return new Rx2ErrorHandlingCallAdapterFactoryV2();
    }

    public static CallAdapter.Factory createWithScheduler(Scheduler scheduler) {
        return new Rx2ErrorHandlingCallAdapterFactoryV2(scheduler);
    }

    @Override
    public CallAdapter<?, ?> get(Type type, Annotation[] annotations, Retrofit retrofit) {
        // A null result means the return type is not an RxJava 2 type. Returning null lets
        // Retrofit try the next registered factory.
        final CallAdapter<?, ?> wrapped = original.get(type, annotations, retrofit);
        if (wrapped == null) {
            return null;
        }
        return new RxCallAdapterWrapper(retrofit, wrapped);
    }

    /**
     * R is the response body type. The adapted result is returned as Object because it may be any
     * of the supported Rx types.
     */
    public static class RxCallAdapterWrapper<R> implements CallAdapter<R, Object> {
        private final Retrofit retrofit;
        private final CallAdapter<R, ?> wrapped;

        public RxCallAdapterWrapper(Retrofit retrofit, CallAdapter<R, ?> wrapped) {
            this.retrofit = retrofit;
            this.wrapped = wrapped;
        }

        @Override
        public Type responseType() {
            return wrapped.responseType();
        }

        @SuppressWarnings("unchecked")
        @Override
        public Object adapt(@NotNull Call<R> call) {
            // The wrapped adapter builds the Rx stream first; error mapping is attached on top of
            // whatever it returns.
            Object o = wrapped.adapt(call);
            if (o == null) return o;
            if (o instanceof Observable) {
                return ((Observable) o).onErrorResumeNext(new Function<Throwable, ObservableSource<?>>() {
                    @Override
                    public ObservableSource<?> apply(Throwable throwable) {
                        // Only the error is replaced. Items emitted before the failure still reach
                        // the subscriber.
                        return Observable.error(asRetrofitException(throwable));
                    }
                });
            }
            if (o instanceof Single) {
                return ((Single) o).onErrorResumeNext(new Function<Throwable, SingleSource>() {
                    @Override
                    public SingleSource apply(Throwable throwable) throws Exception {
                        return Single.error(asRetrofitException(throwable));
                    }
                });
            }
            if (o instanceof Completable) {
                return ((Completable) o).onErrorResumeNext(new Function<Throwable, CompletableSource>() {
                    @Override
                    public CompletableSource apply(Throwable throwable) throws Exception {
                        return Completable.error(asRetrofitException(throwable));
                    }
                });
            }
            // Types other than the three above, such as Flowable or Maybe, are returned as the
            // wrapped adapter built them, so their errors are not mapped.
            return o;
        }

        /**
         * For example, a non-2xx reply raises HttpException and becomes httpError. A timeout or
         * connection failure raises IOException and becomes networkError. Anything else, such as a
         * conversion failure, becomes unexpectedError.
         */
        private RetrofitException asRetrofitException(Throwable throwable) {
            if (throwable instanceof HttpException) {
                Response response = ((HttpException) throwable).response();
                // The URL is read from the raw OkHttp request attached to the response and passed
                // along with the response and the Retrofit instance.
                return RetrofitException.httpError(response.raw().request().url().toString(), response, retrofit);
            }
            if (throwable instanceof IOException) {
                return RetrofitException.networkError((IOException) throwable);
            }
            return RetrofitException.unexpectedError(throwable);
        }

    }
}
