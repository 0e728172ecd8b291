/*
 * OkHttp interceptor that keeps each request's scheme, port, path and query but swaps its host,
 * then sets client type, app code and language headers before passing it on.
 */
package app.brilador

import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * 将请求重定向到指定 host 上，并添加公共请求头
 */
@Suppress("unused")
class HostInterceptor(private val appcode: String, private val host: String) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val origRequest = chain.request()
        val oldHttpUrl = origRequest.url
        val newHttpUrl: HttpUrl = oldHttpUrl.newBuilder().host(host).build()
        val requestBuilder: Request.Builder = origRequest.newBuilder().url(newHttpUrl)
        // header() replaces any earlier value with the same name instead of adding a second one.
        requestBuilder.header("clienttype", "android").header("appCode", appcode)
        requestBuilder.header("Accept-Language", "zh-CN")
        return chain.proceed(requestBuilder.build())
    }
}
