/*
 * OkHttp interceptor that copies each outgoing request, adds a devicetoken header from
 * parameterGetter, and passes the copy on.
 */
package app.net2

import com.sina.ggt.httpprovider.ParameterGetter
import okhttp3.Interceptor
import okhttp3.Response

class DeviceTokenInterceptor(private val parameterGetter: ParameterGetter) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        builder.addHeader("devicetoken", parameterGetter.getDeviceToken())
        return chain.proceed(builder.build())
    }
}
