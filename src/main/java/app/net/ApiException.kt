/*
 * Carries an API error code and message, taken either from an ApiError's key and value or given
 * directly, plus an optional wrapped cause.
 */
package app.net

open class ApiException : Exception {

    var code: Int = 0
    var errMsg: String? = null

    constructor(error: ApiError, e: Throwable? = null) : super(e) {
        code = error.key
        errMsg = error.value
    }

    constructor(code: Int, errMsg: String?, e: Throwable? = null) : super(e) {
        this.code = code
        this.errMsg = errMsg
    }

    /**
     * True only for the network, SSL and timeout codes.
     */
    fun isNetError(): Boolean {
        return code == ApiError.NETWORK_ERROR.key
                || code == ApiError.SSL_ERROR.key
                || code == ApiError.TIMEOUT_ERROR.key
    }
}
