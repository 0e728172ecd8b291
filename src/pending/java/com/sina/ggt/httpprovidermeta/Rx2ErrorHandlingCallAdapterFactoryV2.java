/*
 * Wraps Retrofit's RxJava2 call adapter factory so that the Observable, Single and Completable
 * streams it produces report failures as RetrofitException. get first asks the wrapped factory and
 * returns null when that factory declines, which lets Retrofit try its other factories. Otherwise
 * RxCallAdapterWrapper delegates responseType and adapt to the stock adapter, then attaches
 * onErrorResumeNext so each error becomes an HTTP, network or unexpected RetrofitException. Other
 * stream types, such as Flowable or Maybe, are returned without this mapping.
 */
package com.sina.ggt.httpprovidermeta;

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

public class Rx2ErrorHandlingCallAdapterFactoryV2 extends CallAdapter.Factory {
  /**
   * The stock RxJava2 factory. It has a subscribe scheduler only when the Scheduler constructor
   * built it.
   */
  private final RxJava2CallAdapterFactory original;

  private Rx2ErrorHandlingCallAdapterFactoryV2() {
    original = RxJava2CallAdapterFactory.create();
  }

  public static CallAdapter.Factory create() {
    return new Rx2ErrorHandlingCallAdapterFactoryV2();
  }

  public static CallAdapter.Factory createWithScheduler(Scheduler scheduler) {
    // Calls the public Scheduler constructor, so every call this factory adapts is subscribed on
    // the given scheduler.
    return new Rx2ErrorHandlingCallAdapterFactoryV2(scheduler);
  }

  @Override
  public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
    // For return types that are not RxJava2 types, such as Call<T>, the stock factory returns
    // null.
    CallAdapter<?, ?> adapter = original.get(returnType, annotations, retrofit);
    if (adapter == null) {
      return null;
    }
    return new RxCallAdapterWrapper<>(retrofit, adapter);
  }

  public Rx2ErrorHandlingCallAdapterFactoryV2(Scheduler scheduler) {
    original = RxJava2CallAdapterFactory.createWithScheduler(scheduler);
  }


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

    @Override
    public Object adapt(@NotNull Call<R> call) {
      // Delegating keeps the stock behaviour for deciding whether the body, the Response or a
      // Result is emitted. Only the error path changes.
      Object rawObservable = wrapped.adapt(call);
      if (rawObservable == null) {
        return rawObservable;
      }
      // Each branch swaps an upstream error for an error carrying the mapped RetrofitException.
      // Subscribers therefore receive that RetrofitException instead of the raw HttpException or
      // IOException.
      if (rawObservable instanceof Observable) {
        Observable observable = (Observable) rawObservable;
        return observable.onErrorResumeNext(new Function<Throwable, ObservableSource>() {
          @Override
          public ObservableSource apply(Throwable throwable) {
            return Observable.error(asRetrofitException(throwable));
          }
        });
      } else if (rawObservable instanceof Single) {
        Single single = (Single) rawObservable;
        return single.onErrorResumeNext(new Function<Throwable, SingleSource>() {
          @Override
          public SingleSource apply(Throwable throwable) throws Exception {
            return Single.error(asRetrofitException(throwable));
          }
        });
      } else if (rawObservable instanceof Completable) {
        Completable completable = (Completable) rawObservable;
        return completable.onErrorResumeNext(new Function<Throwable, CompletableSource>() {
          @Override
          public CompletableSource apply(Throwable throwable) throws Exception {
            return Completable.error(asRetrofitException(throwable));
          }
        });
      }

      return rawObservable;
    }

    private RetrofitException asRetrofitException(Throwable throwable) {
      // HttpException is checked first, then IOException; anything else becomes unexpectedError.
      if (throwable instanceof HttpException) {
        HttpException httpException = (HttpException) throwable;
        Response response = httpException.response();
        // The URL is read from the raw OkHttp request behind the failed response. The Response and
        // this Retrofit are handed to httpError along with it.
        return RetrofitException.httpError(response.raw().request().url().toString(),
            response,
            retrofit);
      }
      // 判断请求异常
      if (throwable instanceof IOException) {
        // OkHttp connection failures and timeouts, such as SocketTimeoutException, arrive here as
        // IOException.
        return RetrofitException.networkError((IOException) throwable);
      }

      // 其他异常
      return RetrofitException.unexpectedError(throwable);
    }
  }


}
