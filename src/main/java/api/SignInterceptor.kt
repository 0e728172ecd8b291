/*
 * Adds gateway signing headers to each outgoing OkHttp request, and rebuilds the body where the
 * signed text must match the bytes sent. intercept takes one millisecond timestamp, picks a
 * signing key per URL, and then chooses a signature by method and body type: query string, JSON
 * text, multipart or form values. Each signature is md5(signKey + payload + timestamp) through
 * ApiClient.md5, so the timestamp header has to be the same string that was hashed. readBody,
 * buildSign and sortedParams in the companion do the body reading and the ordering of parameters.
 */
package api

import android.text.TextUtils
import app.chart.data.GatewayConfig
import java.io.IOException
import java.net.URLDecoder
import java.util.Collections
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.Response
import okio.Buffer
import org.json.JSONException
import org.json.JSONObject

internal class SignInterceptor constructor(private val signKeyProvider: GatewayConfig?) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        val timestamp = System.currentTimeMillis().toString()
        val urlBuilder = request.url.newBuilder()
        val builder = request.newBuilder()

        val requestBody = request.body
        // The body is serialized to text here so that emptiness can be tested and the content
        // hashed.
        var body = readBody(requestBody)

        val url = request.url.toString()
        // When there is no provider, a fixed constant is used as the key.
        val signKey = signKeyProvider?.getGateWaySignKey(url) ?: "GATEWAY_SIGN_KEY_PLACEHOLDER"
        val signature = if (request.method.equals("GET", ignoreCase = true) ||
                request.method.equals("DELETE", ignoreCase = true) ||
                TextUtils.isEmpty(body)) {
            // GET, DELETE and empty-body requests are signed over the URL's query values, for
            // example ?b=2&a=1 gives md5(key + "12" + timestamp).
            buildSign(timestamp, "", urlBuilder.toString(), signKey)
        } else {
            when {
                requestBody == null || TextUtils.isEmpty(body) -> ""
                "${requestBody.contentType()}" == "application/json; charset=UTF-8" -> {
                    val newBody = try {
                        // Reformatting through JSONObject makes the hashed text and the sent body
                        // the same string; if parsing fails, the signature is empty and the raw
                        // body is sent.
                        body = JSONObject(body).toString()
                        ApiClient.md5("${signKey}${body}${timestamp}")
                    } catch (e: JSONException) {
                        ""
                    }
                    builder.method(request.method, RequestBody.create(requestBody.contentType(), body))
                    newBody
                }
                requestBody is MultipartBody -> {
                    //文件上传，需要重新设置一行boundary
                    builder.method(request.method, MultipartBody.Builder().apply {
                        setType(MultipartBody.FORM)
                        for (i in 0 until requestBody.size) {
                            addPart(requestBody.part(i))
                        }
                    }.build())
                    buildSign(timestamp, "", "", signKey)
                }
                requestBody is FormBody -> {
                    val paramsNameList = mutableListOf<String>()
                    val paramsMap = mutableMapOf<String, String>()
                    for (i in 0 until requestBody.size) {
                        // The map keeps the last value for a repeated name, but the name list
                        // keeps every copy, so that value is appended once per copy.
                        paramsMap[requestBody.encodedName(i)] = requestBody.encodedValue(i)
                        paramsNameList.add(requestBody.encodedName(i))
                    }
                    // Values are concatenated in sorted-name order, so b=2&a=1 signs "12" after
                    // decoding.
                    paramsNameList.sort()

                    val paramsValueBuilder = StringBuilder()
                    for (i in 0 until paramsNameList.size) {
                        paramsValueBuilder.append(paramsMap[paramsNameList[i].trim { it <= ' ' }])
                    }
                    val newBody = ApiClient.md5("${signKey}${ URLDecoder.decode(paramsValueBuilder.toString(), "UTF-8")}${timestamp}")

                    builder.method(request.method, RequestBody.create(requestBody.contentType(),
                            StringBuilder().apply {
                                append(body)
                                append(if (body.isNotEmpty()) "&" else "")
                                // An empty FormBody reads as "", so a non-empty body is resent
                                // with a trailing "&".
                                append(readBody(FormBody.Builder().build()))
                            }.toString()))
                    newBody
                }
                else -> {
                    ""
                }
            }
        }
        builder.url(urlBuilder.build())
        if (!TextUtils.isEmpty(ApiClient.getBaseUrl())) {
            // The token header carries whatever ApiClient.getBaseUrl() returns, and is added only
            // when that value is non-empty.
            builder.header("token", ApiClient.getBaseUrl())
        }
        val header2 = signKeyProvider?.appCode ?: ""
        builder.header("appCode", header2)
        builder.header("timestamp", timestamp)
        builder.header("signature", signature)

        builder.header("newSign", "newSignV2")
        builder.header("clienttype", "android")

        // This second signature is computed over the original request, not over the rebuilt one.
        val sign = ApiClient.signRequest(request, "SIGN_SECRET_PLACEHOLDER")
        if (!TextUtils.isEmpty(sign)) {
            builder.header("sign", sign)
        }

        return chain.proceed(builder.build())
    }

    /**
     * 请求签名工具类
     */
    companion object {
        /**
         * 读取请求中的参数
         */
        fun readBody(requestBody: RequestBody?): String {
            var str = ""
            try {
                if (requestBody == null) {
                    return ""
                }
                val buffer = Buffer()
                requestBody.writeTo(buffer)
                str = buffer.readUtf8()
            } catch (e: IOException) {
                // On an IOException this fixed text is returned, which callers then treat as a
                // non-empty body.
                str = "did not work"
            }

            return str
        }

        /**
         * 獲取簽名
         *
         * @param timestamp 請求時間
         * @param params    请求参数
         * @param url       请求url
         * @param signKey   签名Key
         * @return sign
         */
        private fun buildSign(timestamp: String, params: String, url: String, signKey: String): String {
            val paramsStr = StringBuilder()
            if (!TextUtils.isEmpty(params)) {
                paramsStr.append(sortedParams(params))
            } else {
                // Only the text between the first and second "?" is used as the query string.
                val urlArray = url.split("[?]".toRegex()).toTypedArray()
                if (urlArray.size > 1) {
                    paramsStr.append(sortedParams(urlArray[1]))
                }
            }

            // Decoding happens after the values are joined, so percent-escapes are hashed in their
            // decoded form.
            return ApiClient.md5("$signKey${ URLDecoder.decode(paramsStr.toString(), "UTF-8")}$timestamp")
        }

        private fun sortedParams(params: String): StringBuilder {
            val paramsStr = StringBuilder()
            val list = params.split("&").toTypedArray().asList()
            // Whole "key=value" pairs are sorted as strings, which orders them mainly by key;
            // pairs without "=" add nothing, and a value that contains "=" adds only its text up
            // to that sign.
            Collections.sort(list) { o1, o2 -> o1.compareTo(o2) }
            for (i in 0 until list.size) {
                val paramsArray = list[i].split("=").toTypedArray()
                if (paramsArray.size > 1) {
                    paramsStr.append(paramsArray[1])
                }
            }
            return paramsStr
        }
    }
}
