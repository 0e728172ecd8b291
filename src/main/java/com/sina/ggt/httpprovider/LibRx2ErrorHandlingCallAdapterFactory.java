/*
 * A Retrofit CallAdapter.Factory that delegates to RxJava2CallAdapterFactory and wraps each
 * adapter it returns. When Retrofit asks for an adapter for a method's return type, get() forwards
 * the request to the delegate. The adapt() method lets the delegate build the reactive type and
 * then replaces any error it emits with a RetrofitException, classified by asRetrofitException.
 * Only Observable, Single and Completable results are wrapped; any other type from the delegate is
 * returned unchanged.
 */
package com.sina.ggt.httpprovider;

import g1.RetrofitException;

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

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Wraps the RxJava2 call adapters so that errors of Retrofit calls are turned into RetrofitException.
 */

public class LibRx2ErrorHandlingCallAdapterFactory extends CallAdapter.Factory {
    /**
     * The delegate that does the real adapting; createWithScheduler passes its scheduler to this
     * delegate.
     */
    private final RxJava2CallAdapterFactory original;

    private LibRx2ErrorHandlingCallAdapterFactory() {
        original = RxJava2CallAdapterFactory.create();
    }

    public static CallAdapter.Factory create() {
        return new LibRx2ErrorHandlingCallAdapterFactory();
    }

    public static CallAdapter.Factory createWithScheduler(Scheduler scheduler) {
        return new LibRx2ErrorHandlingCallAdapterFactory(scheduler);
    }

    public LibRx2ErrorHandlingCallAdapterFactory(Scheduler scheduler) {
        original = RxJava2CallAdapterFactory.createWithScheduler(scheduler);
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // A null result means the RxJava2 factory does not handle this return type. Returning null
        // lets Retrofit try the next registered factory.
        CallAdapter adapter = original.get(returnType, annotations, retrofit);
        if (adapter == null){
            return null;
        }
        return new LibRxCallAdapterWrapper<>(retrofit, adapter);
    }

    public static class LibRxCallAdapterWrapper<R> implements CallAdapter<R, Object> {
        private final Retrofit retrofit;
        private final CallAdapter<R, ?> wrapped;

        public LibRxCallAdapterWrapper(Retrofit retrofit, CallAdapter<R, ?> wrapped) {
            this.retrofit = retrofit;
            this.wrapped = wrapped;
        }

        @Override
        public Type responseType() {
            // The delegate's response type is reported unchanged, so Retrofit picks the same body
            // converter it would pick without the wrapper.
            return wrapped.responseType();
        }

        /**
         * The checks run in order: an HttpException, which carries the non-2xx Response, becomes
         * httpError; an IOException becomes networkError; anything else becomes unexpectedError.
         */
        private RetrofitException asRetrofitException(Throwable throwable) {
            if (throwable instanceof HttpException) {
                HttpException httpException = (HttpException) throwable;
                // response.raw().request().url() is the URL of the request that produced this
                // response, and httpError receives it along with the response.
                Response response = httpException.response();
                // We had non-200 http error
                return RetrofitException.httpError(
                        response.raw().request().url().toString(), response, retrofit);
            }
            if (throwable instanceof IOException) {
                // A network error happened
                return RetrofitException.networkError((IOException) throwable);
            }
            // We don't know what happened. We need to simply convert to an unknown error
            return RetrofitException.unexpectedError(throwable);
        }

        @Override
        public Object adapt(@NotNull Call<R> call) {
            // This only builds the reactive type. No request runs until it is subscribed, so the
            // error mapping below applies to every subscription.
            Object adapt = wrapped.adapt(call);
            if (adapt == null){
                return adapt;
            }
            // Flowable and Maybe match none of these branches, so their errors reach subscribers
            // without being mapped.
            if (adapt instanceof Observable){
                return ((Observable) adapt).onErrorResumeNext(new Function<Throwable, ObservableSource>() {
                    @Override
                    public ObservableSource apply(@io.reactivex.annotations.NonNull Throwable throwable) {
                        return Observable.error(asRetrofitException(throwable));
                    }
                });
            }else if (adapt instanceof Single){
                return ((Single) adapt).onErrorResumeNext(new Function<Throwable, SingleSource>() {
                    @Override
                    public SingleSource apply(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                        return Single.error(asRetrofitException(throwable));
                    }
                });
            }else if (adapt instanceof Completable){
                return ((Completable) adapt).onErrorResumeNext(new Function<Throwable, CompletableSource>() {
                    @Override
                    public CompletableSource apply(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                        return Completable.error(asRetrofitException(throwable));
                    }
                });
            }
            return adapt;
        }
    }
}
