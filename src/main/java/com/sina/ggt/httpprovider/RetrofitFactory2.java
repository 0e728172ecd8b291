/*
 * Builds Retrofit instances whose base URL comes from ConfigKeys.getServerDomain for either a
 * ServiceDomain or a ServerDomainType key. All of them share one lazily built OkHttpClient, held
 * in a separate field from RetrofitFactory's client. That client takes RetrofitFactory's
 * HeaderInterceptor when it is first built, so RetrofitFactory.setParameterGetter must have run
 * before the first call here. The factory methods differ only in call adapter: none,
 * Rx2ErrorHandlingCallAdapterFactoryV2 with or without the io scheduler, or
 * SyncCallAdapterFactory. This class uses the package's own GsonConverterFactory and adds no disk
 * cache, logging or debug interceptors.
 */
package com.sina.ggt.httpprovider;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSOkHttp3Instrumentation;
import com.nortevio.logutil.AppLog;
import com.soltetec.domainconfig.ServiceDomain;
import com.soltetec.brilador.DomainSwitchInterceptor;
import com.soltetec.brilador.DomainSwitchInterceptor2;
import com.sina.ggt.httpprovider.gson.GsonConverterFactory;
import com.sina.ggt.httpprovider.header.UatUrlInterceptor;

import app.domain2.BuildEnv;

import httpbuilder.SyncCallAdapterFactory;
import httpbuilder.RetrofitBuilder;

import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import domain.ConfigKeys;
import domain.ServerDomainType;

@NBSInstrumented
public class RetrofitFactory2 {
    public static final String TAG = "okHttp-->";

    /**
     * Two days in seconds (60 * 60 * 24 * 2 = 172800), the same value as in RetrofitFactory.
     */
    public static final String CACHE_CONTROL_OFFLINE = "netCache:172800";

    /**
     * A lenient Gson, passed to this package's GsonConverterFactory rather than Retrofit's.
     */
    private static Gson gson = new GsonBuilder().setLenient().create();
    private static volatile OkHttpClient okHttpClient = null;

    public static final String APP_CODE = "com.example.app";

    /**
     * Delegates to createRetrofit(ServiceDomain) and adds no call adapter of its own.
     */
    public static Retrofit createRetrofitAsync(ServiceDomain domain) {
        return createRetrofit(domain);
    }

    /**
     * The base URL is looked up each time this is called. A new Retrofit picks up a changed
     * domain, but one built earlier keeps its old base URL.
     */
    public static Retrofit createRetrofit(ServiceDomain domain) {
       return new RetrofitBuilder()
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(getOkHttpClient())
                .baseUrl(ConfigKeys.getServerDomain(domain))
                .logEnabled(AppLog.isEnabled())
                .build();
    }


    /**
     * Calls return RxJava 2 types that are given the io scheduler. Any failure reaches subscribers
     * as a RetrofitException.
     */
    public static Retrofit createRetrofitASync2x(ServiceDomain domain) {
        return new RetrofitBuilder()
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(Rx2ErrorHandlingCallAdapterFactoryV2.createWithScheduler(Schedulers.io()))
                .client(getOkHttpClient())
                .baseUrl(ConfigKeys.getServerDomain(domain))
                .logEnabled(AppLog.isEnabled())
                .build();
    }

    /**
     * Same as the ServiceDomain form, for other host keys (e.g. app.agreement2.FeatureType).
     */
    public static Retrofit createRetrofit(ServerDomainType domain) {
        // Resolves the base URL through the ServerDomainType overload of
        // ConfigKeys.getServerDomain. Everything else is built as in the ServiceDomain form.
        return new RetrofitBuilder()
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(getOkHttpClient())
                .baseUrl(ConfigKeys.getServerDomain(domain))
                .logEnabled(AppLog.isEnabled())
                .build();
    }

    /**
     * The ServerDomainType version of createRetrofitASync2x: io scheduler and errors mapped to
     * RetrofitException.
     */
    public static Retrofit createRetrofitASync2x(ServerDomainType domain) {
        return new RetrofitBuilder()
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(Rx2ErrorHandlingCallAdapterFactoryV2.createWithScheduler(Schedulers.io()))
                .client(getOkHttpClient())
                .baseUrl(ConfigKeys.getServerDomain(domain))
                .logEnabled(AppLog.isEnabled())
                .build();
    }

    /**
     * Uses SyncCallAdapterFactory instead of an Rx adapter.
     */
    public static Retrofit createRetrofitSync(ServiceDomain domain) {
        return   new RetrofitBuilder()
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(SyncCallAdapterFactory.create())
                .client(getOkHttpClient())
                .baseUrl(ConfigKeys.getServerDomain(domain))
                .logEnabled(AppLog.isEnabled())
                .build();
    }

    /**
     * Uses the V2 error-mapping adapter with no scheduler. RxJava2CallAdapterFactory.create() runs
     * each call on whichever thread subscribes.
     */
    public static Retrofit createRetrofitSync2x(ServiceDomain domain) {
        return  new RetrofitBuilder()
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(Rx2ErrorHandlingCallAdapterFactoryV2.create())
                .client(getOkHttpClient())
                .baseUrl(ConfigKeys.getServerDomain(domain))
                .logEnabled(AppLog.isEnabled())
                .build();
    }

    private static OkHttpClient getOkHttpClient() {
        //双重检验锁，保证单例
        if (okHttpClient == null) {
            synchronized (RetrofitFactory2.class) {
                if (okHttpClient == null) {
                    // Interceptors run in the order added: headers first, then
                    // DomainSwitchInterceptor2, then DomainSwitchInterceptor. Each one sees the
                    // request as changed by those before it.
                    OkHttpClient.Builder builder = new OkHttpClient.Builder()
                            .connectTimeout(30, TimeUnit.SECONDS)
                            .readTimeout(20L, TimeUnit.SECONDS)
                            .addInterceptor(RetrofitFactory.getHeaderInterceptor())
                            .addInterceptor(new DomainSwitchInterceptor2())
                            .addInterceptor(new DomainSwitchInterceptor());
                    // The UAT check is read only once, when the client is first built. Changing
                    // that environment later does not add or remove UatUrlInterceptor.
                    if (BuildEnv.isNewUatEnv()) {
                        builder.addInterceptor(new UatUrlInterceptor());
                    }
                    //启用第三方httpClient添加监控
                    okHttpClient = builder instanceof OkHttpClient.Builder ? NBSOkHttp3Instrumentation.builderInit(builder) : builder.build();

                }
            }

        }

        return okHttpClient;
    }

}
