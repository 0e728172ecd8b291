/*
 * Builds Retrofit instances for a FeatureType, all sharing one lazily created OkHttpClient and one
 * lenient Gson. Each create method sets the Gson converter, the shared client, the base URL from
 * ConfigKeys.getServerDomain and logging from AppLog.isEnabled. The methods differ only in their
 * call adapter. createRetrofit, and createRetrofitAsync which delegates to it, add none.
 * createRetrofitSync adds SyncCallAdapterFactory. The two 2x variants add the error-mapping
 * RxJava2 factory, with an io scheduler in createRetrofitASync2x and with no scheduler in
 * createRetrofitSync2x. The client is built by whichever create call runs first.
 */
package com.sina.ggt.httpprovidermeta;

import com.nortevio.logutil.AppLog;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSOkHttp3Instrumentation;
import com.soltetec.brilador.DomainSwitchInterceptor2;
import com.sina.ggt.httpprovider.RetrofitFactory;
import com.sina.ggt.httpprovider.gson.GsonConverterFactory;

import app.agreement2.FeatureType;
import app.config.AppConfigHelper;
import com.sina.ggt.httpprovider.header.UatUrlInterceptor;
import httpbuilder.RetrofitBuilder;
import httpbuilder.SyncCallAdapterFactory;
import domain.ConfigKeys;

import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@NBSInstrumented
public class RetrofitFactory2 {

  public static final String TAG = "okHttp-->";

  public static final String APP_CODE = "com.soltetec.uranus";

  /**
   * Assigned once inside getOkHttpClient's double-checked lock. Because the field is volatile,
   * other threads see the fully built client once it is stored.
   */
  private static volatile OkHttpClient okHttpClient; //连接池

  /**
   * Lenient parsing accepts some malformed JSON that strict Gson rejects. Every converter built
   * here shares this one instance.
   */
  private static Gson gson = new GsonBuilder().setLenient().create();

  /**
   * 3600 * 24 * 2 = 172800 seconds, so the value is the text "netCache:" followed by 172800, which
   * is two days.
   */
  public static final String CACHE_CONTROL_OFFLINE = "netCache:" + 3600 * 24 * 2;

  /**
   * A new Retrofit is built on every call; only the OkHttpClient and Gson are reused.
   */
  public static Retrofit createRetrofit(FeatureType featureType) {
    RetrofitBuilder builder = new RetrofitBuilder()
        .addConverterFactory(GsonConverterFactory.create(gson))
        .client(getOkHttpClient())
        .baseUrl(ConfigKeys.getServerDomain(featureType))
        .logEnabled(AppLog.isEnabled());
    return builder.build();
  }

  public static Retrofit createRetrofitASync2x(FeatureType featureType) {
    // Schedulers.io() is passed in so calls are subscribed on the io scheduler.
    RetrofitBuilder builder = new RetrofitBuilder()
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(Rx2ErrorHandlingCallAdapterFactoryV2.createWithScheduler(Schedulers.io()))
        .client(getOkHttpClient())
        .baseUrl(ConfigKeys.getServerDomain(featureType))
        .logEnabled(AppLog.isEnabled());
    return builder.build();
  }

  public static Retrofit createRetrofitAsync(FeatureType featureType) {
    return createRetrofit(featureType);
  }

  public static Retrofit createRetrofitSync(FeatureType featureType) {
    RetrofitBuilder builder = new RetrofitBuilder()
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(SyncCallAdapterFactory.create())
        .client(getOkHttpClient())
        .baseUrl(ConfigKeys.getServerDomain(featureType))
        .logEnabled(AppLog.isEnabled());
    return builder.build();
  }

  /**
   * Same as createRetrofitASync2x except that the RxJava2 factory gets no scheduler.
   */
  public static Retrofit createRetrofitSync2x(FeatureType featureType) {
    RetrofitBuilder builder = new RetrofitBuilder()
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(Rx2ErrorHandlingCallAdapterFactoryV2.create())
        .client(getOkHttpClient())
        .baseUrl(ConfigKeys.getServerDomain(featureType))
        .logEnabled(AppLog.isEnabled());
    return builder.build();
  }


  /**
   * @return okHttpClient
   */
  private static OkHttpClient getOkHttpClient() {
    // The outer null check skips locking once the client exists. The inner check, made under the
    // class lock, stops two threads that both saw null from each building a client.
    if (okHttpClient == null) {
      synchronized (RetrofitFactory2.class) {
        if (okHttpClient == null) {
          // Interceptors run in the order they are added: the header interceptor, then
          // DomainSwitchInterceptor2, then UatUrlInterceptor when it applies.
          OkHttpClient.Builder builder = new OkHttpClient.Builder()
              //通用连接设置
              //连接超时时间
              .connectTimeout(30, TimeUnit.SECONDS)
              //读取超时时间
              .readTimeout(20, TimeUnit.SECONDS)
              .addInterceptor(RetrofitFactory.getHeaderInterceptor())
              //动态域名智能识别拦截器
              .addInterceptor(new DomainSwitchInterceptor2());

          // Login state is read only once, when the client is first built. The shared client keeps
          // or lacks UatUrlInterceptor for the life of the process, whatever later login
          // changes happen.
          if (AppConfigHelper.isLoggedIn()) {
            builder.addInterceptor(new UatUrlInterceptor());
          }
          if (builder instanceof OkHttpClient.Builder) {
            okHttpClient = NBSOkHttp3Instrumentation.builderInit(builder);
          } else {
            okHttpClient = builder.build();
          }

        }
      }

    }


    return okHttpClient;
  }


}
