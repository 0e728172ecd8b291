/*
 * Builds Retrofit instances that all share one lazily created OkHttpClient, configured from a
 * ParameterGetter supplied at startup. setParameterGetter must run before any createRetrofit call
 * or getAppCode: it stores the getter and builds the HeaderInterceptor, which getOkHttpClient adds
 * as the first interceptor. The three factory methods differ only in call adapter: none, the Rx2
 * error-handling adapter given the io scheduler, or the same adapter without a scheduler. The
 * client is built once under a double-checked lock. Its interceptors, disk cache and debug tooling
 * therefore reflect the getter as it was at that first build.
 */
package com.sina.ggt.httpprovider;

import com.facebook.stetho.Stetho;
import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSOkHttp3Instrumentation;
import com.nortevio.logutil.AppLog;
import com.sina.ggt.httpprovider.interceptors.CacheInterceptor;
import com.sina.ggt.httpprovider.interceptors.HeaderInterceptor;
import com.sina.ggt.httpprovider.interceptors.LogInterceptor;

import httpbuilder.RetrofitBuilder;

import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@NBSInstrumented
public class RetrofitFactory {
    public static final String TAG = "okHttp-->";

    /**
     * 172800 is MAX_AGE in seconds: 60 * 60 * 24 * 2 = 172800, which is two days.
     */
    public static final String CACHE_CONTROL_OFFLINE = "netCache:172800";
    public static final int MAX_AGE = 60 * 60 * 24 * 2;//2 DAY
    /**
     * Name of the disk cache directory, created under the context's cache directory.
     */
    public static final String NET_CACHE = "netCache";
    /**
     * Set once on the first client build and reused after that, so the cache location is fixed for
     * the process.
     */
    private static File cacheFile;

    private static ParameterGetter parameterGetter;
    /**
     * Created in setParameterGetter. RetrofitFactory2 also reads it through getHeaderInterceptor,
     * so both clients add the same header logic.
     */
    private static HeaderInterceptor headerInterceptor;
    /**
     * One lenient Gson is shared by every converter this class creates.
     */
    private static Gson gson = new GsonBuilder().setLenient().create();
    /**
     * volatile is what makes the double-checked lock in getOkHttpClient publish a fully built
     * client to other threads.
     */
    private static volatile OkHttpClient okHttpClient = null;

    /**
     * Throws NullPointerException if setParameterGetter has not been called yet.
     */
    public static String getAppCode() {
        return parameterGetter.getAppCode();
    }

    public static HeaderInterceptor getHeaderInterceptor() {
        return headerInterceptor;
    }

    /**
     * Calling this again replaces the getter and the header interceptor. A client that is already
     * built keeps the old interceptor, because the client is never rebuilt.
     */
    public static void setParameterGetter(ParameterGetter parameterGetter) {
        RetrofitFactory.parameterGetter = parameterGetter;
        headerInterceptor = new HeaderInterceptor(parameterGetter);
        //初始化stetho
        if (parameterGetter.isDebug()) {
            // Stetho is started only for debug builds. It pairs with the StethoInterceptor that
            // getOkHttpClient adds under the same debug check.
            Stetho.initializeWithDefaults(parameterGetter.getContext());
        }
    }

    /**
     * Creates a Retrofit with no extra call adapter, so only Retrofit's built-in return types work
     * with it.
     */
    public static Retrofit createRetrofit(String baseUrl) {

        return new RetrofitBuilder()
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(getOkHttpClient())
                .baseUrl(baseUrl)
                .logEnabled(AppLog.isEnabled())
                .build();
    }


    /**
     * Passes the io scheduler to LibRx2ErrorHandlingCallAdapterFactory, which sets where the
     * adapted Rx calls are scheduled.
     */
    public static Retrofit createRetrofitASync(String baseUrl) {

        return new RetrofitBuilder()
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(LibRx2ErrorHandlingCallAdapterFactory.createWithScheduler(Schedulers.io()))
                .client(getOkHttpClient())
                .baseUrl(baseUrl)
                .logEnabled(AppLog.isEnabled())
                .build();
    }


    /**
     * Uses the same error-handling adapter factory as createRetrofitASync but passes it no
     * scheduler.
     */
    public static Retrofit createRetrofitSync(String baseUrl) {

        return new RetrofitBuilder()
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(LibRx2ErrorHandlingCallAdapterFactory.create())
                .client(getOkHttpClient())
                .baseUrl(baseUrl)
                .logEnabled(AppLog.isEnabled())
                .build();
    }

    /**
     * Reads parameterGetter several times, so it needs setParameterGetter to have run first.
     * Application interceptors then run in the order they are added: header, debug, log, release,
     * then cache.
     */
    private static OkHttpClient getOkHttpClient() {
        //双重检验锁，保证单例
        if (okHttpClient == null) {
            synchronized (RetrofitFactory.class) {
                if (okHttpClient == null) {
                    // Connect timeout is 30 seconds and read timeout is 20 seconds. The header
                    // interceptor comes first, so every later interceptor sees the headers it
                    // adds.
                    OkHttpClient.Builder builder = new OkHttpClient.Builder()
                            .connectTimeout(30, TimeUnit.SECONDS)
                            .readTimeout(20L, TimeUnit.SECONDS)
                            .addInterceptor(headerInterceptor);

                    //打印日志 （发布版本不打印任何数据）
                    if (parameterGetter.isDebug()) {
                        if (parameterGetter.getDebugInterceptors() != null && !parameterGetter.getDebugInterceptors().isEmpty()) {
                            // Debug interceptors are added before LogInterceptor, so the log shows
                            // the request after they have changed it.
                            builder.interceptors().addAll(parameterGetter.getDebugInterceptors());
                        }
                        // StethoInterceptor is a network interceptor, so it sees the traffic that
                        // actually goes over the wire, after the cache.
                        builder.addInterceptor(new LogInterceptor());
                        //Stetho初始化，用于查看网络请求日志
                        builder.addNetworkInterceptor(new StethoInterceptor());
                    }

                    //添加其他interceptor
                    if (parameterGetter.getReleaseInterceptors() != null && !parameterGetter.getReleaseInterceptors().isEmpty()) {
                        // Release interceptors are added in debug and release builds alike, after
                        // any debug ones.
                        builder.interceptors().addAll(parameterGetter.getReleaseInterceptors());
                    }

                    //添加公共缓存处理
                    //设置缓存
                    CacheInterceptor cacheInterceptor = new CacheInterceptor(parameterGetter.getContext());
                    // The same instance runs at both layers. As an application interceptor it
                    // wraps the whole call, including cache hits; as a network interceptor it runs
                    // only for requests that reach the network.
                    builder.addNetworkInterceptor(cacheInterceptor)
                            .addInterceptor(cacheInterceptor);

                    // Without a context no disk cache is set. CacheInterceptor has already been
                    // built with that null context above.
                    if (parameterGetter.getContext() != null) {
                        if (cacheFile == null) {
                            cacheFile = new File(parameterGetter.getContext().getCacheDir(), NET_CACHE);
                        }
                        // The cache is limited to 1024 * 1024 * 20 = 20,971,520 bytes.
                        Cache cache = new Cache(cacheFile, 1024 * 1024 * 20);//20M
                        builder.cache(cache);
                    }

                    //启用第三方httpClient添加监控
                    okHttpClient = NBSOkHttp3Instrumentation.builderInit(builder);
                }
            }

        }

        return okHttpClient;
    }
}
