/*
 * Turns any caught Throwable into an ApiException. It first strips one Retrofit or business
 * wrapper, then picks an error type from the exception's class.
 */
package app.error

import android.net.ParseException
import app.business.BusinessException
import app.net.ApiException
import app.net.ApiError as ErrorType
import g1.RetrofitException
import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException
import org.json.JSONException
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import java.io.IOException

/**
 * 异常转化器
 */
object ErrorConverter {

    /**
     * 将捕捉到的异常转换为ApiException
     * @param error Throwable
     * @return ApiException
     */
    fun toError(error: Throwable): ApiException {
        // Only one wrapper level is removed; a wrapper whose cause is null is classified as
        // itself.
        var e = error
        // 获取真实cause
        if (e is RetrofitException || e is BusinessException) {
            if (e.cause != null) {
                e = e.cause!!
            }
        }

        // Order matters: MalformedJsonException, SSLException and SocketTimeoutException are all
        // IOExceptions, so they must be matched before the IOException branch, which would report
        // them as network errors.
        return when{
            e is ApiException -> e
            e is HttpException -> ApiException(ErrorType.HTTP_ERROR, e)
            e is JsonParseException
                    || e is JSONException
                    || e is ParseException
                    || e is MalformedJsonException
            -> ApiException(ErrorType.PARSE_ERROR, e)
            e is ConnectException -> ApiException(ErrorType.NETWORK_ERROR, e)
            e is SSLException -> ApiException(ErrorType.SSL_ERROR, e)
            e is SocketTimeoutException -> ApiException(ErrorType.TIMEOUT_ERROR, e)
            e is UnknownHostException -> ApiException(ErrorType.NETWORK_ERROR, e)
            e is IOException -> ApiException(ErrorType.NETWORK_ERROR, e)
            else -> {
                // An unrecognised exception keeps its own message under code -1000, so
                // IllegalStateException("boom") becomes ApiException(-1000, "boom"); a null or
                // empty message uses UNKNOWN instead.
                val message = e.message
                if (!message.isNullOrEmpty()) {
                    ApiException(-1000, message, e)
                } else {
                    ApiException(ErrorType.UNKNOWN, e)
                }
            }
        }

    }
}
