/*
 * Logs each OkHttp call as one text block: the method and URL, the request body if it decodes as
 * text, then the elapsed milliseconds, the response length and the response body. The request body
 * is written into a separate buffer. The response body is fully buffered and read from a clone, so
 * the response handed back still holds all its bytes. isPlaintext decides whether either body is
 * dumped.
 */
package com.sina.ggt.httpprovider.header

import com.sina.ggt.httpprovider.log.LogUtilsV2
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer
import java.io.EOFException
import java.io.IOException
import java.nio.charset.Charset
import java.util.concurrent.TimeUnit

class LogInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val logBuilder = StringBuffer()
        val request = chain.request()
        // Taken before proceed, so the reported time covers the network call and every interceptor
        // after this one.
        val startTime = System.nanoTime()

        logBuilder.append("请求详情--->>> ")
        logBuilder.append("\r\n")
        logBuilder.append("请求方式--->>>  ")
        logBuilder.append(request.method)
        logBuilder.append("\r\n")
        logBuilder.append("URL--->>>  ")
        logBuilder.append(request.url)
        logBuilder.append("\r\n")

        val requestBody = request.body
        val requestBuffer = Buffer()
        // Stays null when there is no request body, so no input line is logged even though an
        // empty buffer passes isPlaintext.
        var charset: Charset? = null
        if (requestBody != null) {
            try {
                requestBody.writeTo(requestBuffer)
                charset = UTF8
                val contentType = requestBody.contentType()
                if (contentType != null) {
                    charset = contentType.charset(UTF8)!!
                }
            } catch (e: IOException) {
                LogUtilsV2.e(e.toString())
            }

        }
        // readString consumes requestBuffer, which is a separate copy filled by writeTo.
        if (isPlaintext(requestBuffer) && charset != null) {
            logBuilder.append("入参--->  ")
            logBuilder.append(requestBuffer.readString(charset).replace("\\", ""))
            logBuilder.append("\r\n")
        }

        val response: Response
        try {
            response = chain.proceed(request)
        } catch (e: Exception) {
            logBuilder.append("请求失败：").append(e).append("\r\n")
            LogUtilsV2.httpLogE(logBuilder.toString())
            throw e
        }

        val tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startTime)
        logBuilder.append("请求时间：")
        logBuilder.append(tookMs)
        logBuilder.append("ms")
        logBuilder.append("\r\n")

        val responseBody = response.body
        val contentLength = responseBody?.contentLength()
        val source = responseBody?.source()
        // Requesting Long.MAX_VALUE bytes makes the source load the whole body into its buffer
        // before anything is read here.
        source?.request(java.lang.Long.MAX_VALUE)
        val responseBuffer = source?.buffer()!!
        charset = UTF8
        val contentType = responseBody?.contentType()
        if (contentType != null) {
            charset = contentType.charset(UTF8)!!
        }
        if (!isPlaintext(responseBuffer)) {
            LogUtilsV2.i(logBuilder.toString())
            return response
        }
        // An unknown length comes back as -1 and is skipped along with zero.
        if (contentLength != 0L && contentLength != null) {
            if (contentLength.toInt() > 0) {
                logBuilder.append("数据--->  ")
                logBuilder.append(contentLength.toString() + " -->byte")
                logBuilder.append("\r\n")
            }
        }
        // Reading from a clone leaves the buffered bytes in the source for the caller.
        logBuilder.append("出参--->  ").append(responseBuffer.clone().readString(charset)).append("\r\n")
        LogUtilsV2.i(logBuilder.toString())

        return response
    }

    companion object {
        private val UTF8: Charset = Charset.forName("UTF-8")

        /**
         * Copies at most 64 bytes without consuming the buffer and checks at most 16 code points.
         * A newline passes because it counts as whitespace, a 0x00 byte fails, and an empty buffer
         * passes at once. A multi-byte character cut off at the 64-byte limit raises EOFException
         * and counts as not text.
         */
        fun isPlaintext(buffer: Buffer): Boolean {
            try {
                val prefix = Buffer()
                val byteCount = if (buffer.size < 64L) buffer.size else 64L
                buffer.copyTo(prefix, 0, byteCount)
                for (i in 0..15) {
                    if (prefix.exhausted()) {
                        break
                    }
                    val codePoint = prefix.readUtf8CodePoint()
                    if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                        return false
                    }
                }
                return true
            } catch (e: EOFException) {
                return false
            }
        }
    }
}
