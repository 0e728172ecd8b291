package com.sina.ggt.httpprovider.interceptors

import android.content.Context
import android.text.TextUtils
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response
import util.NetworkUtils

/**
 * cached data when requesting
 */

class CacheInterceptor(val context: Context) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        if (!NetworkUtils.isNetworkAvailable(context.applicationContext)) {
            val netCache = chain.request().header("netCache")
            if (!TextUtils.isEmpty(netCache)) {
                request = request.newBuilder()
                        .header("Cache-Control",
                                "public, only-if-cached, max-stale=$netCache")
                        .build()
            }

        }
        val proceed = chain.proceed(request)
        // Connectivity is checked again here rather than reused from before the call, so a change
        // during the call decides which branch runs.
        if (NetworkUtils.isNetworkAvailable(context.applicationContext)) {
            val response = proceed.newBuilder()
                    .header("Cache-Control", "public, max-age=0")
                    .removeHeader("Pragma")
                    .build()
            return response
        } else
            return proceed
    }
}
