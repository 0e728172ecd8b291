/*
 * Builds and caches the single PrivacyApi service used by the agreement code. The companion's
 * ensureService creates a RetrofitClient on first use, builds Retrofit against the
 * ServerType.NEW_STOCK domain and stores the created service for all later calls. buildRetrofit
 * combines lenient Gson parsing, an Rx call adapter given the IO scheduler and the OkHttp client
 * from buildOkHttpClient. That client adds header and domain-switch interceptors, debug-only
 * tools, release interceptors and a cache interceptor, then is wrapped by the instrumentation
 * library before use.
 */
package app.agreement

import domain.ConfigKeys
import httpbuilder.RetrofitBuilder
import app.security.NetworkConfig
import com.nortevio.logutil.AppLog
import com.facebook.stetho.okhttp3.StethoInterceptor
import com.google.gson.GsonBuilder
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSOkHttp3Instrumentation
import com.soltetec.brilador.DomainSwitchInterceptor
import com.soltetec.brilador.DomainSwitchInterceptor2
import com.soltetec.domainconfig.ServiceDomain as ServerType
import com.sina.ggt.httpprovider.Rx2ErrorHandlingCallAdapterFactoryV2
import com.sina.ggt.httpprovider.interceptors.CacheInterceptor
import com.sina.ggt.httpprovider.interceptors.HeaderInterceptor
import com.sina.ggt.httpprovider.interceptors.LogInterceptor
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

@NBSInstrumented
class RetrofitClient {
    fun buildRetrofit(baseUrl: String): Retrofit {
        val builder = RetrofitBuilder()
        // setLenient lets Gson accept loosely formed JSON instead of failing on it; the call
        // adapter is created with Schedulers.io().
        val retrofit = builder.addConverterFactory(
            GsonConverterFactory.create(
                GsonBuilder()
                    .setLenient()
                    .create()
            )
        )
            .addCallAdapterFactory(
                Rx2ErrorHandlingCallAdapterFactoryV2.createWithScheduler(
                    Schedulers.io()
                )
            )
            .client(buildOkHttpClient())
            .baseUrl(baseUrl)
            .logEnabled(AppLog.isEnabled())
            .build()
        return retrofit
    }

    /**
     * Connect is limited to 3 s and each read to 2 s, while callTimeout caps the whole call at 4
     * s.
     */
    fun buildOkHttpClient(): OkHttpClient {
        val parameterGetter = NetworkConfig().createParameterGetter()
        // Application interceptors run in the order they are added: headers first, then
        // DomainSwitchInterceptor2, then DomainSwitchInterceptor, then whatever is appended below.
        val builder = OkHttpClient.Builder()
            .connectTimeout(3, TimeUnit.SECONDS)
            .readTimeout(2, TimeUnit.SECONDS)
            .callTimeout(4, TimeUnit.SECONDS)
            .addInterceptor(HeaderInterceptor(parameterGetter))
            .addInterceptor(DomainSwitchInterceptor2())
            .addInterceptor(DomainSwitchInterceptor())
        // Debug builds append the getter's debug interceptors, request logging and the Stetho
        // network inspector; release builds skip all three.
        if (parameterGetter.isDebug) {
            val debugInterceptors = parameterGetter.debugInterceptors
            if (debugInterceptors != null && debugInterceptors.isNotEmpty()) {
                builder.interceptors().addAll(debugInterceptors)
            }
            builder.addInterceptor(LogInterceptor())
            builder.addNetworkInterceptor(StethoInterceptor())
        }
        // Release interceptors are added in every build, after any debug ones.
        val releaseInterceptors = parameterGetter.releaseInterceptors
        if (releaseInterceptors != null && releaseInterceptors.isNotEmpty()) {
            builder.interceptors().addAll(releaseInterceptors)
        }

        val context = parameterGetter.context
        val cacheInterceptor = CacheInterceptor(context)
        // The same CacheInterceptor instance is registered at both the network and the application
        // level, so it handles each call at both stages.
        builder.addNetworkInterceptor(cacheInterceptor)
        builder.addInterceptor(cacheInterceptor)
        return NBSOkHttp3Instrumentation.builderInit(builder)
    }

    companion object {
        private var service: PrivacyApi? = null

        fun getService(): PrivacyApi {
            // ensureService assigns service before it returns, so the non-null assertion holds
            // unless building the service throws.
            return ensureService()!!
        }

        // Creates the service on first use
        fun ensureService(): PrivacyApi? {
            // Once set, the service is never rebuilt, so a changed server domain is not picked up
            // by later calls.
            if (service == null) {
                val instance = RetrofitClient()
                service = instance.buildRetrofit(
                    ConfigKeys.getServerDomain(
                        ServerType.NEW_STOCK
                    )
                ).create(PrivacyApi::class.java)
            }
            return service
        }
    }
}
