/*
 * Logs each HTTP exchange as one text block. The block holds the method, the URL and any
 * plain-text request body, followed by either the failure or the elapsed time and the plain-text
 * response body. The response body is read by buffering its whole source and reading a clone of
 * that buffer, so the caller still gets an unread body. isPlaintext decides whether each body is
 * shown by sampling its first bytes. The block is written once through LibLogUtils: as an HTTP
 * error on failure, as info otherwise.
 */
package com.sina.ggt.httpprovider.interceptors

import com.sina.ggt.httpprovider.log.LibLogUtils
import java.io.EOFException
import java.io.IOException
import java.nio.charset.Charset
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer

class LogInterceptor : Interceptor {
    companion object {
        private val UTF8 = Charset.forName("UTF-8")
        // 只打印文本类型
        fun isPlaintext(buffer: Buffer): Boolean {
            try {
                val prefix = Buffer()
                val byteCount = if (buffer.size < 64L) buffer.size else 64L
                // Copying leaves the checked buffer unread, so it can still be logged afterwards.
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
                return false // Truncated UTF-8 sequence.
            }
        }
    }


    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val sb = StringBuffer()

        val request = chain.request()

        //开始请求的时间
        val beginTime = System.nanoTime()

        //打印Reuest相关信息
        sb.append("请求详情--->>> ")
        sb.append("\r\n")
        sb.append("请求方式--->>>  ")
        sb.append(request.method)
        sb.append("\r\n")
        sb.append("URL--->>>  ")
        sb.append(request.url)
        sb.append("\r\n")


        var charset: Charset? = null
        val requestBody = request.body
        // The buffer stays empty when there is no body. That passes isPlaintext, but nothing is
        // logged because charset is still null.
        val buffer = Buffer()
        if (requestBody != null) {
            try {
                requestBody.writeTo(buffer)
                charset = UTF8
                val contentType = requestBody.contentType()
                if (contentType != null) {
                    // The charset named in the content type is used; UTF-8 is the fallback when it
                    // names none.
                    charset = contentType.charset(charset)!!
                }
            } catch (e: IOException) {
                LibLogUtils.e(e.toString())
            }

        }
        if (isPlaintext(buffer)) {
            if (null != charset) {
                sb.append("入参--->  ")
                val readString = buffer.readString(charset)
                sb.append(readString.replace("\\", ""))
                sb.append("\r\n")
            }
        }
        //打印Reuest相关信息========================================end
        //打印Response相关信息========================================
        val response: Response
        try {
            response = chain.proceed(request)
        } catch (e: Exception) {
            sb.append("请求失败：").append(e).append("\r\n")
            LibLogUtils.httpLogE(sb.toString())
            // The exception is rethrown after logging, so callers still see the failure.
            throw e
        }

        //结束请求的时间
        val endTick = System.nanoTime()
        //开始请求的时间与结束请求的时间相减
        val nanos = endTick - beginTime
        // The elapsed time covers the rest of the chain, including any later interceptors and the
        // network call.
        val milliseconds = TimeUnit.NANOSECONDS.toMillis(nanos)
        sb.append("请求时间：")
        sb.append(milliseconds)
        sb.append("ms").append("\r\n")

        //断点响应体，并获取缓存的数据
        val responseBody = response.body
        val contentLength = responseBody?.contentLength()
        val source = responseBody?.source()
        // Asking for Long.MAX_VALUE bytes pulls the whole response body into the source's buffer.
        source?.request(Long.MAX_VALUE)
        val respBuffer = source?.buffer()
        charset = UTF8
        val contentType = responseBody?.contentType()
        if (contentType != null) {
            charset = contentType.charset(UTF8)!!
        }
        // A binary response is logged without its body and returned as is.
        if ((!isPlaintext(respBuffer!!))) {
            //打印出结果
            LibLogUtils.i(sb.toString())
            return response
        }
        if (contentLength == null || contentLength != 0L) {
            if (contentLength!!.toInt() > 0) {
                sb.append("数据--->  ")
                sb.append(contentLength.toString() + " -->byte")
                sb.append("\r\n")
            }
        }
        sb.append("出参--->  ")
        // A clone is read so the buffered body stays in place for the caller.
        sb.append(respBuffer.clone().readString(charset))
        sb.append("\r\n")
        //打印Response相关信息========================================end


        //打印出结果
        LibLogUtils.i(sb.toString())
        return response
    }

}
