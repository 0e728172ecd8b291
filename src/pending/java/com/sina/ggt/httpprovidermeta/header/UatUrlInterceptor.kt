/*
 * Redirects outgoing OkHttp requests to UAT endpoints before passing them down the chain. If the
 * URL has path segments and UatUrlDataUtil does not exempt it, the first path segment gets a
 * "-uat" suffix, and URLs with one particular prefix also get a different host. Otherwise the host
 * is replaced by the one UatUrlDataUtil.getUatHost maps it to. Requests with no mapped host go
 * through unchanged.
 */
package com.sina.ggt.httpprovidermeta.header

import android.text.TextUtils
import com.sina.ggt.httpprovider.header.UatUrlDataUtil
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class UatUrlInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val oldRequest: Request = chain.request()
        val oldHttpUrl = oldRequest.url
        //构造Request构造器
        val builder: Request.Builder = oldRequest.newBuilder()
        //判断URL路径列表是否大于0，则判断Url是否需要替换
        if (oldHttpUrl.pathSegments.size > 0 && !UatUrlDataUtil.isNotNeedReplace(oldHttpUrl.toUrl().toString())){
            val name = oldHttpUrl.pathSegments[0]
            // For example, the path /quote/list becomes /quote-uat/list, and any later segments
            // are left as they are.
            val pathSegmentUrl: HttpUrl.Builder = oldHttpUrl.newBuilder().setEncodedPathSegment(0, "$name-uat")

            //处理不规则域名
            val oldUrlStr = oldHttpUrl.toUrl().toString()
            if (oldUrlStr.startsWith("https://gateway-source.example/minilive/")) {
                pathSegmentUrl.host("gateway.example")
            }

            val httpUrl = pathSegmentUrl.build()

            val newRequest: Request = builder.url(httpUrl).build()

            val host = httpUrl.encodedPathSegments[0]

            return chain.proceed(newRequest)
        }

        // 此处是处理HOST
        val host = oldHttpUrl.host
        val uatHost = UatUrlDataUtil.getUatHost(host)

        if (!TextUtils.isEmpty(uatHost)){
            // The non-null assertion relies on the TextUtils.isEmpty check just above having
            // already ruled out null.
            val newHttpUrl: HttpUrl = oldHttpUrl.newBuilder().host(uatHost!!).build()
            //构造新的Request
            val newRequest: Request = builder.url(newHttpUrl).build()

            return chain.proceed(newRequest)
        }

        return chain.proceed(oldRequest)
    }
}
