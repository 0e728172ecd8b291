/*
 * Rewrites the URL of each outgoing request through UatUrlDataUtil.toUatUrl before it proceeds,
 * keeping method, headers and body. When that returns null, the original request goes through
 * unchanged.
 */
package com.sina.ggt.httpprovider.header

import com.nortevio.logutil.AppLog
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class UatUrlInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val oldRequest = chain.request()
        val url = oldRequest.url
        val newBuilder = oldRequest.newBuilder()
        return UatUrlDataUtil.toUatUrl(url)?.let { newUrl->
            val newRequest = newBuilder.url(newUrl).build()

            // 打印日志，确认什么请求拦截到了
            AppLog.debug("======uat new host=====", newUrl.toUrl().toString())
            chain.proceed(newRequest)
        } ?: chain.proceed(oldRequest)
    }
}
