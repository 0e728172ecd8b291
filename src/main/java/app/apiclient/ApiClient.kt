/*
 * Builds Retrofit service instances whose OkHttp chain signs each outgoing request, and caches one
 * instance per interface class. getApi and getRxApi both go through getOrCreateApi, which gets the
 * base URL from ServerConfig and calls buildRetrofit, and buildRetrofit installs the interceptor
 * from createSigningInterceptor. When a request is sent, signRequest reads the body, picks a
 * signing scheme by body type, rebuilds the body where needed and sets the token, timestamp,
 * signature and sign headers. Each signature helper ends in md5Hex, and one timestamp string feeds
 * both the signature and its header.
 */
package app.apiclient

import android.net.Uri
import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.belromex.jf_api.provider.BaseSdkProvider
import httpbuilder.RetrofitBuilder
import io.reactivex.schedulers.Schedulers
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.URLDecoder
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.BufferedSink
import okio.buffer
import okio.sink
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * 网络客户端：为各 API 接口构建带签名拦截器的 Retrofit 实例，并按接口类缓存。
 */
object ApiClient {

    /**
     * Its toString form is what signRequest compares body content types against; a second spelling
     * without the space is checked separately.
     */
    private val jsonMediaType: MediaType? = "application/json; charset=UTF-8".toMediaTypeOrNull()
    /**
     * Keyed only by interface class, so the first ServerConfig and provider used for a class fix
     * the instance that later calls get back.
     */
    private val apiCache = LinkedHashMap<Class<*>, Any>()
    /**
     * Kept apart from apiCache, so one interface can have both a plain and an Rx instance at once.
     */
    private val rxApiCache = LinkedHashMap<Class<*>, Any>()

    private fun createSigningInterceptor(provider: BaseSdkProvider): Interceptor =
        Interceptor { chain -> signRequest(provider, chain) }

    /**
     * The timestamp is taken once in milliseconds and used in both the signature input and the
     * timestamp header. A request carrying the header newSign with value newSign gets the
     * alternative base URL from the provider, and the marker header is removed so it is not sent.
     */
    private fun signRequest(provider: BaseSdkProvider, chain: Interceptor.Chain): Response {
        val original = chain.request()
        val originalBody = original.body
        val bodyString = readBody(originalBody)
        val requestBuilder = original.newBuilder()
        val urlBuilder = original.url.newBuilder()
        val timestamp = System.currentTimeMillis().toString()
        var baseUrl: String
        if ("newSign" == original.header("newSign")) {
            baseUrl = provider.resolveUrl("newSign")
            requestBuilder.removeHeader("newSign")
        } else {
            baseUrl = provider.resolveUrl(null)
        }
        val signString: String
        if (originalBody == null || TextUtils.isEmpty(bodyString)) {
            val method = original.method
            if (method.equals("GET", true) || original.method.equals("DELETE", true) || TextUtils.isEmpty(
                    bodyString
                )
            ) {
                val resource = urlBuilder.toString()
                signString = computeSignature(timestamp, "", resource, baseUrl)
            } else {
                signString = ""
            }
        } else {
            val type = originalBody.contentType()
            if (type.toString().equals(jsonMediaType.toString(), true) ||
                type.toString().equals("application/json;charset=UTF-8", true)) {
                var jsonString: String? = null
                try {
                    // The body is re-serialized and that string is both signed and sent, so the
                    // signature matches the sent bytes. Input that JSONObject rejects, such as a
                    // top-level array, is sent unchanged with an empty signature.
                    val jsonObject = JSONObject(bodyString)
                    jsonString = jsonObject.toString()
                } catch (e: JSONException) {
                    // 不是合法 JSON 时按原始请求体发送，签名为空
                }
                if (jsonString != null) {
                    signString = md5Hex(baseUrl + jsonString + timestamp)
                } else {
                    jsonString = bodyString
                    signString = ""
                }
                requestBuilder.method(original.method, jsonString!!.toRequestBody(originalBody.contentType()))
            } else if (originalBody is MultipartBody) {
                // Parts are copied into a new FORM multipart body. The signature gets no
                // parameters, so it is md5(baseUrl + timestamp).
                val newBodyBuilder = MultipartBody.Builder()
                newBodyBuilder.setType(MultipartBody.FORM)
                val b = originalBody as MultipartBody
                for (i in 0 until b.size) {
                    newBodyBuilder.addPart(b.part(i))
                }
                requestBuilder.method(original.method, newBodyBuilder.build())
                signString = computeSignature(timestamp, "", "", baseUrl)
            } else if (originalBody is FormBody) {
                // The map keeps the last value for a repeated name, but the list keeps every name.
                // For a=1&b=2&a=3 the sorted names are a,a,b and the signed values are "332".
                val params = ArrayList<String>()
                val stringMap = LinkedHashMap<String, String>()
                val b = originalBody as FormBody
                for (i in 0 until b.size) {
                    val key = b.encodedName(i)
                    val value = b.encodedValue(i)
                    stringMap[key] = value
                    params.add(b.encodedName(i))
                }
                params.sortWith { f, s -> f.compareTo(s) }
                val builder = StringBuilder()
                for (param in params) {
                    val value = stringMap[param.trim { it <= ' ' }]
                    builder.append(value)
                }
                // Values are signed URL-decoded, while the body is sent still encoded.
                val sortedString = URLDecoder.decode(builder.toString(), "UTF-8")
                signString = md5Hex(baseUrl + sortedString + timestamp)
                val newBodyBuilder = FormBody.Builder()
                val newBody = bodyString + (if (bodyString.length > 0) "&" else "") + readBody(newBodyBuilder.build())
                val requestBody = newBody.toRequestBody(b.contentType())
                requestBuilder.method(original.method, requestBody)
            } else {
                signString = ""
            }
        }
        val processedRequest = requestBuilder.url(urlBuilder.build())
        val token = provider.getToken()
        // The token header is always present, empty when the provider has no token; authorization
        // is added only for a non-empty token.
        processedRequest.header("token", token ?: "")
        if (!provider.getToken().isNullOrEmpty()) {
            processedRequest.header("authorization", provider.getToken() ?: "")
        }
        processedRequest.header("timestamp", timestamp)
        processedRequest.header("signature", signString)
        processedRequest.header("clienttype", "android")
        processedRequest.header("appVersion", provider.appVersion)
        processedRequest.header("appcode", provider.channelName)
        processedRequest.header("appalias", provider.appVersion)
        processedRequest.header("serverId", provider.serverId.toString())
        // Computed from the request as it arrived, not from the rebuilt one, and the header is
        // left out when the result is null or empty.
        val rawSign = computeParamsSign(original)
        var sign = rawSign ?: ""
        if (!TextUtils.isEmpty(sign)) {
            processedRequest.header("sign", sign)
        }
        val response = chain.proceed(processedRequest.build())
        // The provider sees each response before it goes back up the chain.
        provider.onResponse(response)
        return response
    }

    /**
     * A null body yields an empty string, which signRequest treats as having no body.
     */
    private fun readBody(body: RequestBody?): String {
        return try {
            if (body == null) {
                ""
            } else {
                val buffer = okio.Buffer()
                body.writeTo(buffer)
                buffer.readUtf8()
            }
        } catch (e: IOException) {
            "did not work"
        }
    }

    private fun parseQueryInto(target: LinkedHashMap<String, Any>, query: String?) {
        if (query.isNullOrEmpty()) return
        // A placeholder host gives Uri a full URL so it can split the query. queryParameterNames
        // collapses repeated names, and getQueryParameter returns the first value. A name already
        // in target is overwritten, but it keeps its original insertion position.
        val uri = Uri.parse("http://127.0.0.1?$query")
        for (name in uri.queryParameterNames) {
            val value = uri.getQueryParameter(name).orEmpty()
            target[name] = value
        }
    }

    /**
     * 以 [baseUrl] 构建 Retrofit，加入签名拦截器与 provider 提供的拦截器；
     * [isRx] 时添加在 IO 线程执行的 Rx 调用适配器。
     */
    private fun buildRetrofit(baseUrl: String, provider: BaseSdkProvider, isRx: Boolean): Retrofit {
        // The signing interceptor is added before any provider interceptor.
        val builder = RetrofitBuilder()
            .baseUrl(baseUrl)
            .debug(provider.isDebug)
            .connectTimeout(10)
            .readTimeout(10)
            .addConverterFactory(GsonConverterFactory.create())
        if (isRx) {
            builder.addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
        }
        val b = builder.addInterceptor(createSigningInterceptor(provider))
        val interceptors = provider.getInterceptors()
        if (interceptors != null) {
            for (ic in interceptors) {
                b.addInterceptor(ic)
            }
        }
        return b.build()
    }

    /**
     * Uses the default provider and the non-Rx cache.
     */
    fun <T> getApi(serverConfig: ServerConfig, apiClass: Class<T>): T {
        return getOrCreateApi(serverConfig, apiClass, null, false)
    }

    /**
     * Synchronized so that concurrent first calls for one class build and cache at most one
     * instance.
     */
    @Synchronized
    fun <T> getOrCreateApi(serverConfig: ServerConfig, apiClass: Class<T>, provider: BaseSdkProvider?, isRx: Boolean): T {
        val cache = if (isRx) rxApiCache else apiCache
        val cached = cache[apiClass]
        // The cast is unchecked and relies on each cache entry having been created from the same
        // class key.
        if (cached != null) return cached as T
        val p = provider ?: BaseSdkProvider.getProvider()
        val url = serverConfig.urlFor(apiClass, p.isDebug)
        val api = buildRetrofit(url, p, isRx).create(apiClass)
        cache[apiClass] = api as Any
        return api
    }

    fun <T> getRxApi(
        serverConfig: ServerConfig,
        apiClass: Class<T>,
        provider: BaseSdkProvider? = null
    ): T {
        return getOrCreateApi(serverConfig, apiClass, provider, true)
    }

    private fun bodyToString(request: RequestBody): String {
        val buffer: BufferedSink = okio.Buffer()
        request.writeTo(buffer)
        // Decodes the body bytes as UTF-8 text.
        val string = buffer.buffer.readString(Charset.forName("utf-8"))
        buffer.close()
        return string
    }

    /** 由 query 与请求体中的参数计算 sign 头；出错时返回 null。 */
    private fun computeParamsSign(request: Request): String? {
        try {
            val httpUrl: okhttp3.HttpUrl = request.url
            if (httpUrl == null) return null
            // Query parameters go in first and body parameters second, so a body value replaces a
            // query value with the same name.
            val query = httpUrl.query
            val params = LinkedHashMap<String, Any>()
            if (!query.isNullOrEmpty()) {
                parseQueryInto(params, query)
            }
            val requestBody = request.body
            if (requestBody != null) {
                val contentString = bodyToString(requestBody)
                if (contentString.length > 0) {
                    parseQueryInto(params, contentString)
                }
            }
            // When no parameters exist, the input is "{}" with an empty key list.
            var paramSign = "{}"
            var paramSignKey = ""
            if (!params.isEmpty()) {
                val gson: Gson = GsonBuilder().disableHtmlEscaping().create()
                paramSign = gson.toJson(params)
                paramSignKey = params.keys.joinToString(",")
            }
            return md5Hex(paramSign + paramSignKey + "SIGN_SALT_PLACEHOLDER")
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    /** signature 头：按参数名排序后的参数值拼接，前加 [hostUrl]、后加时间戳，取 MD5。 */
    private fun computeSignature(timestamp: String, queryString: String, resourcePath: String, hostUrl: String): String {
        val params = StringBuilder()
        if (!TextUtils.isEmpty(queryString)) {
            params.append(sortedParamValues(queryString))
        } else {
            // Only the text between the first and second "?" is used; a resource with no "?" adds
            // no values.
            val pathString = resourcePath.split("[?]".toRegex()).toTypedArray()
            if (pathString.size > 1) {
                params.append(sortedParamValues(pathString[1]))
            }
        }
        val input = hostUrl + URLDecoder.decode(params.toString(), "UTF-8") + timestamp
        return md5Hex(input)
    }

    private fun md5Hex(str: String): String {
        // Empty input returns an empty string without hashing.
        if (str.length == 0) return ""
        return try {
            val digest = MessageDigest.getInstance("MD5")
            val bytes = digest.digest(str.toByteArray())
            var result = ""
            for (b in bytes) {
                // Masking gives 0..255, and single digits are zero-padded, as with byte 0x0A
                // giving "0a", so the result is always 32 lowercase hex characters.
                var temp = Integer.toHexString((b.toInt() and 0xFF))
                if (temp.length == 1) {
                    temp = "0" + temp
                }
                result += temp
            }
            result
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            ""
        }
    }

    private fun sortedParamValues(queryString: String): StringBuilder {
        val params = StringBuilder()
        // Whole "name=value" pairs are sorted, which orders them by name first.
        val splitParams = queryString.split("&").toTypedArray()
        val paramList = mutableListOf(*splitParams)
        java.util.Collections.sort(paramList) { f, s -> f.compareTo(s) }
        for (i in paramList.indices) {
            // Only the text between the first and second "=" is kept, so "k=a=b" adds "a" and a
            // pair without "=" adds nothing.
            val p = paramList[i].split("=").toTypedArray()
            if (p.size > 1) {
                params.append(p[1])
            }
        }
        return params
    }
}
