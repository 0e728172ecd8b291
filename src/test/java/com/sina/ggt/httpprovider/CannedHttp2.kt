package com.sina.ggt.httpprovider

import okhttp3.Dispatcher
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import java.lang.reflect.Modifier
import java.util.concurrent.AbstractExecutorService
import java.util.concurrent.TimeUnit

/**
 * Test transport for RetrofitFactory2 + HttpApiFactory (com.soltetec.jupiter.shadows.CannedHttp covers RetrofitFactory): the shared OkHttp client
 * is replaced by one that answers every call with canned JSON and records the requests. No network is used.
 */
object CannedHttp2 {
    val requests = mutableListOf<Request>()

    private val inline = object : AbstractExecutorService() {
        override fun execute(command: Runnable) = command.run()
        override fun shutdown() = Unit
        override fun shutdownNow(): MutableList<Runnable> = mutableListOf()
        override fun isShutdown() = false
        override fun isTerminated() = false
        override fun awaitTermination(timeout: Long, unit: TimeUnit) = true
    }

    fun answer(json: String): MutableList<Request> {
        requests.clear()
        // Calls run inline on the calling thread (no OkHttp worker threads), so a test needs no waiting.
        val client = OkHttpClient.Builder().dispatcher(Dispatcher(inline)).addInterceptor { chain ->
            val request = chain.request()
            requests += request
            Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(json.toResponseBody("application/json".toMediaType())).build()
        }.build()
        RetrofitFactory2::class.java.getDeclaredField("okHttpClient").apply { isAccessible = true }.set(null, client)
        // Cached API proxies were built on the previous client; drop them so the getters build new ones.
        HttpApiFactory.clear()
        HttpApiFactory::class.java.declaredFields
            .filter { Modifier.isStatic(it.modifiers) && !Modifier.isFinal(it.modifiers) && it.type.isInterface }
            .forEach { it.isAccessible = true; it.set(null, null) }
        return requests
    }

    fun bodyOf(request: Request): String = Buffer().also { request.body!!.writeTo(it) }.readUtf8()
}
