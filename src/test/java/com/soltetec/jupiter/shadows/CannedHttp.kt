package com.soltetec.jupiter.shadows

import com.soltetec.jupiter.StandIns
import com.sina.ggt.httpprovider.RetrofitFactory
import java.util.concurrent.AbstractExecutorService
import java.util.concurrent.TimeUnit
import okhttp3.Dispatcher
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.robolectric.util.ReflectionHelpers

/**
 * Test support, no network: hands RetrofitFactory (the factory every app service is built with) an OkHttpClient whose
 * only interceptor answers each request with the JSON registered for the end of its path and records the request.
 * Calls run inline on the calling thread (no OkHttp worker threads), so a test needs no waiting; Retrofit's suspend
 * callbacks still come through the main looper (idle it). Unregistered paths answer HTTP 404.
 *
 * Call [install] before the first use of a service: the app's service holders build their Retrofit once, with the
 * client installed at that time.
 */
object CannedHttp {

    class Call(val request: Request, val body: String)

    private val answers = LinkedHashMap<String, String>()
    val calls = mutableListOf<Call>()

    private val inline = object : AbstractExecutorService() {
        override fun execute(command: Runnable) = command.run()
        override fun shutdown() = Unit
        override fun shutdownNow(): MutableList<Runnable> = mutableListOf()
        override fun isShutdown() = false
        override fun isTerminated() = false
        override fun awaitTermination(timeout: Long, unit: TimeUnit) = true
    }

    private val client: OkHttpClient = OkHttpClient.Builder()
        .dispatcher(Dispatcher(inline))
        .addInterceptor { chain ->
            val request = chain.request()
            val body = Buffer().also { request.body?.writeTo(it) }.readUtf8()
            synchronized(calls) { calls += Call(request, body) }
            val json = answers.entries.firstOrNull { request.url.encodedPath.endsWith(it.key) }?.value
            Response.Builder().request(request).protocol(Protocol.HTTP_1_1)
                .code(if (json == null) 404 else 200).message(if (json == null) "Not Found" else "OK")
                .body((json ?: "").toResponseBody("application/json".toMediaType()))
                .build()
        }
        .build()

    fun install() {
        ReflectionHelpers.setStaticField(RetrofitFactory::class.java, "okHttpClient", client)
        StandIns.rebuildServiceLocator()   // the AI chat's services that an earlier test built are built again on this client
        answers.clear()
        synchronized(calls) { calls.clear() }
    }

    fun answer(pathEnd: String, json: String) {
        answers[pathEnd] = json
    }

    fun callTo(pathEnd: String): Call =
        synchronized(calls) { calls.last { it.request.url.encodedPath.endsWith(pathEnd) } }
}
