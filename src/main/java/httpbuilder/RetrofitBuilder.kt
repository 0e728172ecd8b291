package httpbuilder

import com.sina.ggt.httpprovider.header.UatUrlDataUtil
import com.sina.ggt.httpprovider.header.UatUrlInterceptor
import okhttp3.ConnectionSpec
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Builds a Retrofit instance. Either a ready [client] is given, or one is made here from the
 * timeouts (seconds) and [addInterceptor]s, TLS-only when [secure]. With [logEnabled] (or [debug]) request and response
 * bodies are logged.
 */
class RetrofitBuilder {

    private var baseUrl: String? = null
    private var client: OkHttpClient? = null
    private var logEnabled = false
    private var secure = false
    private var connectTimeoutSeconds = 15L
    private var readTimeoutSeconds = 15L
    private val interceptors = mutableListOf<Interceptor>()
    private val converterFactories = mutableListOf<Converter.Factory>()
    private val callAdapterFactories = mutableListOf<CallAdapter.Factory>()

    fun baseUrl(baseUrl: String): RetrofitBuilder = apply { this.baseUrl = baseUrl }

    fun client(client: OkHttpClient): RetrofitBuilder = apply { this.client = client }

    fun logEnabled(enabled: Boolean): RetrofitBuilder = apply { this.logEnabled = enabled }

    fun debug(debug: Boolean): RetrofitBuilder = logEnabled(debug)

    /** With secure, the client only makes TLS connections (plain-http requests fail). */
    fun secure(secure: Boolean): RetrofitBuilder = apply { this.secure = secure }

    fun connectTimeout(seconds: Int): RetrofitBuilder = apply { connectTimeoutSeconds = seconds.toLong() }

    fun readTimeout(seconds: Int): RetrofitBuilder = apply { readTimeoutSeconds = seconds.toLong() }

    fun addInterceptor(interceptor: Interceptor): RetrofitBuilder = apply { interceptors.add(interceptor) }

    fun addConverterFactory(factory: Converter.Factory): RetrofitBuilder = apply { converterFactories.add(factory) }

    fun addCallAdapterFactory(factory: CallAdapter.Factory): RetrofitBuilder = apply { callAdapterFactories.add(factory) }

    fun build(): Retrofit {
        val url = baseUrl ?: throw IllegalStateException("baseUrl is required")
        val builder = (client?.newBuilder() ?: OkHttpClient.Builder()
            .connectTimeout(connectTimeoutSeconds, TimeUnit.SECONDS)
            .readTimeout(readTimeoutSeconds, TimeUnit.SECONDS))
        if (secure && UatUrlDataUtil.localHost == null) {
            builder.connectionSpecs(listOf(ConnectionSpec.MODERN_TLS))
        }
        interceptors.forEach { builder.addInterceptor(it) }
        if (UatUrlDataUtil.localHost != null) builder.addInterceptor(UatUrlInterceptor())
        if (logEnabled) {
            builder.addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
        }
        val retrofit = Retrofit.Builder().baseUrl(url).client(builder.build())
        converterFactories.forEach { retrofit.addConverterFactory(it) }
        // JSON bodies are read with Gson unless an explicit converter takes the type first.
        retrofit.addConverterFactory(GsonConverterFactory.create())
        callAdapterFactories.forEach { retrofit.addCallAdapterFactory(it) }
        // Like the builder this stands in for, RxJava 1 and 2 return types work without an explicit adapter
        // (RetrofitFactory2.createRetrofit builds its rx.Observable services with none); explicit ones go first.
        retrofit.addCallAdapterFactory(RxJavaCallAdapterFactory.create())
        retrofit.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        return retrofit.build()
    }
}
