/*
 * Signs each outgoing request, adds client headers to it and reports expired tokens. intercept
 * picks what to sign from the method and body type. It hashes the sign key, the parameter values
 * and a millisecond timestamp with LibHttpUtil.md5, either directly or through getSign, and
 * rebuilds the body for some content types. It then adds the token, timestamp, signature, app and
 * device headers from ParameterGetter, plus any custom headers, and proceeds. The timestamp header
 * carries the same string that went into the digest. After the response arrives, a
 * TokenExpireEventV2 is posted on the default EventBus when LibHttpUtil.isTokenExpired says so.
 */
package com.sina.ggt.httpprovider.interceptors

import android.text.TextUtils
import com.nortevio.logutil.AppLog
import com.sina.ggt.httpprovider.ParameterGetter
import com.sina.ggt.httpprovider.data.event.TokenExpireEventV2
import com.sina.ggt.httpprovider.utils.LibHttpUtil
import java.io.IOException
import java.net.URLDecoder
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.Response
import okio.Buffer
import org.greenrobot.eventbus.EventBus
import org.json.JSONException

/**
 * adding exclusive parameters
 */

class HeaderInterceptor(private val parameterGetter: ParameterGetter) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val timeStamp = System.currentTimeMillis().toString()
        val authorisedUrlBuilder = request.url.newBuilder()
        val newRequestBuilder = request.newBuilder()
        var signature: String? = ""
        var resultTemp: String
        val body = chain.request().body
        var resultParams = ""
        // Holds the whole body as a string, or an empty string when there is no body.
        val bodyParam = bodyToString(body)
        // The method flag is reused: it is first true for GET and is set again below for DELETE.
        var method = request.method.equals("GET", ignoreCase = true)
        // The sign key is chosen from the full request URL.
        val signKey = parameterGetter.getGateWaySignKey(request.url.toString())
        if (method) {
            val result1 = authorisedUrlBuilder.toString()
            // resultParams is still empty here, so getSign signs the query values. For example,
            // ?b=2&a=1 sorts to a=1, b=2, joins to "12" and gives md5(signKey + "12" + timeStamp).
            signature = getSign(timeStamp, resultParams, result1, signKey)
        } else {
            method = request.method.equals("DELETE", ignoreCase = true)
            if (method) {
                val result1 = authorisedUrlBuilder.toString()
                signature = getSign(timeStamp, resultParams, result1, signKey)
            } else {
                // A method other than GET or DELETE with an empty body is signed over its query
                // string, the same way as GET.
                if (TextUtils.isEmpty(bodyParam)) {
                    val result1 = authorisedUrlBuilder.toString()
                    signature = getSign(timeStamp, resultParams, result1, signKey)
                } else if (body != null && !TextUtils.isEmpty(bodyParam)) {
                    val bodyType = body.contentType()
                    if (bodyType != null && bodyType.toString().contains("application/json")) {
                        try {
                            // A JSON body is signed over its raw text as read, with no sorting or
                            // decoding.
                            signature = LibHttpUtil.md5(signKey + bodyParam + timeStamp)
                        } catch (e: JSONException) {
                            AppLog.logException(e)
                        }

                        // The body has already been read into a string, so it is rebuilt from that
                        // string with the same content type.
                        newRequestBuilder.method(request.method, RequestBody.create(body.contentType(), bodyParam))
                    } else if (body is MultipartBody) {
                        // The parts are copied into a new body of form-data type. The signature
                        // covers no parameters, only signKey and timeStamp.
                        val newRequestBodyBuilder = MultipartBody.Builder()
                        newRequestBodyBuilder.setType(MultipartBody.FORM)
                        for (i in 0 until body.size) {
                            newRequestBodyBuilder.addPart(body.part(i))
                        }

                        newRequestBuilder.method(request.method, newRequestBodyBuilder.build())
                        signature = getSign(timeStamp, "", "", signKey)
                    } else if (body is FormBody) {
                        // Form fields are signed by their values, in the order of their sorted
                        // encoded names. For example, c=3&a=1 gives "13". A repeated name keeps
                        // only its last value in the map but appears twice in the name list, so
                        // that value is appended twice.
                        val paramss: MutableList<String> = ArrayList()
                        val hashMap = LinkedHashMap<String, String>()
                        val paramCount = body.size
                        for (j in 0 until paramCount) {
                            val encodedName = body.encodedName(j)
                            val encodedValue = body.encodedValue(j)
                            hashMap[encodedName] = encodedValue
                            paramss.add(body.encodedName(j))
                        }
                        val list = paramss.sortedWith(Comparator { x, y -> x.compareTo(y) })
                        val stringBuilder = StringBuilder()

                        for (element in list) {
                            stringBuilder.append(hashMap[element.trim { it <= ' ' }])
                        }

                        resultTemp = stringBuilder.toString()
                        // Values are kept URL-encoded in the form, so they are decoded only after
                        // they are joined.
                        val decoderResTemp = URLDecoder.decode(resultTemp)
                        signature = LibHttpUtil.md5(signKey + decoderResTemp + timeStamp)
                        val formBodyBuilder = FormBody.Builder()
                        resultParams = bodyParam + (if (bodyParam.isNotEmpty()) "&" else "") + bodyToString(formBodyBuilder.build())

                        // The new body starts with the original encoded pairs and keeps the
                        // original content type.
                        newRequestBuilder.method(request.method, RequestBody.create(body.contentType(), resultParams))
                    }
                }
            }
        }

        // set baseParams
        val authorisedRequestBuilder = newRequestBuilder.url(authorisedUrlBuilder.build())
        // A null or empty token still sends a token header, with an empty value.
        if (parameterGetter.getToken() != null && !TextUtils.isEmpty(parameterGetter.getToken())) {
            authorisedRequestBuilder.header("token", parameterGetter.getToken())
        } else {
            authorisedRequestBuilder.header("token", "")
        }
        authorisedRequestBuilder.header("timestamp", timeStamp)
        // The signature stays empty when no branch set it, for example for a non-empty body that
        // is not JSON, multipart or form.
        authorisedRequestBuilder.header("signature", signature ?: "")
        authorisedRequestBuilder.header("clienttype", "android")
        authorisedRequestBuilder.header("appVersion", parameterGetter.getAppVersion())
        authorisedRequestBuilder.header("appcode", parameterGetter.getAppCode())
        // The app code is sent under both spellings of the header name.
        authorisedRequestBuilder.header("appCode", parameterGetter.getAppCode())
        authorisedRequestBuilder.header("serverId", parameterGetter.getServerId())
        authorisedRequestBuilder.header("marketType", parameterGetter.getMarketType())
        authorisedRequestBuilder.header("deviceid", parameterGetter.getUUID())
        authorisedRequestBuilder.header("deviceNo", parameterGetter.getDeviceNo())


        // Custom headers are added last, and header() replaces any earlier value, so a custom
        // header overrides a standard one with the same name.
        parameterGetter.customHeaders()?.let {
            if (it.isNotEmpty()) {
                val param = parameterGetter.customHeaders()
                for ((key, value) in param!!) {
                    authorisedRequestBuilder.header(key, value)
                }
            }
        }
        val actualRequest = authorisedRequestBuilder.build()
        val response = chain.proceed(actualRequest)

        // Only an event is posted on expiry; the response is returned to the caller unchanged.
        val tokenExpired = LibHttpUtil.isTokenExpired(response)
        if (tokenExpired) {
            EventBus.getDefault().post(TokenExpireEventV2())
        }

        return response
    }

    companion object {
        /**
         * Joins the values of the "&"-separated key=value pairs, sorted by pair.
         */
        private fun splitString(args: String): StringBuilder {
            val sb = StringBuilder()
            val paramList = args.split("&").toMutableList()
            // Whole "key=value" strings are sorted, which puts them in key order. For example,
            // "b=2" and "a=1" become "a=1" and "b=2".
            paramList.sortWith(Comparator { a, b -> a.compareTo(b) })
            for (element in paramList) {
                val keyValue = element.split("=").toTypedArray()
                // A pair with no "=" adds nothing. Only the text between the first and any second
                // "=" is taken as the value.
                if (keyValue.size > 1) {
                    sb.append(keyValue[1])
                }
            }

            return sb
        }

        /**
         * Writes the body into an in-memory buffer and reads it back as UTF-8. A null body gives
         * an empty string.
         */
        fun bodyToString(request: RequestBody?): String {
            try {
                val buffer = Buffer()
                if (request != null) {
                    request.writeTo(buffer)
                } else {
                    return ""
                }
                return buffer.readUtf8()
            } catch (e: IOException) {
                return "did not work"
            }
        }
    }

    /**
     * Signs resultParam when it is not empty. Otherwise it signs the text of result2 after its
     * first "?", up to any second "?". Either string is passed through splitString, URL-decoded as
     * UTF-8 and hashed as signKey + values + timeStamp. A URL with no query signs as md5(signKey +
     * timeStamp).
     */
    private fun getSign(timeStamp: String, resultParam: String, result2: String, signKey: String): String {
        val stringBuilder = StringBuilder()
        return if (!TextUtils.isEmpty(resultParam)) {
            stringBuilder.append(splitString(resultParam))
            val decoderRes = URLDecoder.decode(stringBuilder.toString(), "UTF-8")
            LibHttpUtil.md5(signKey + decoderRes + timeStamp)
        } else {
            val result = result2.split("[?]".toRegex()).toTypedArray()
            if (result.size > 1) {
                val argstr = result[1]
                stringBuilder.append(splitString(argstr))
            }
            val decoderRes = URLDecoder.decode(stringBuilder.toString(), "UTF-8")
            LibHttpUtil.md5(signKey + decoderRes + timeStamp)
        }
    }
}
