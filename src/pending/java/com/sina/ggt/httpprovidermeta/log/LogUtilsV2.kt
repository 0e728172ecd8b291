/*
 * Wraps LibLogger in static helpers gated by one shared switch, LOG_DEBUG, which setOkHttpLog
 * flips for every level at once. The tagged d, e, v and w variants run the message through
 * String.format first; the untagged overloads and the httpLog helpers forward with the fixed tag
 * "http".
 */
package com.sina.ggt.httpprovidermeta.log

import com.sina.ggt.httpprovider.log.LibLogger

class LogUtilsV2 {
    companion object {
        /**
         * Starts true, so logging stays on until setOkHttpLog(false) is called.
         */
        private var LOG_DEBUG = true

        fun d(tag: String?, message: String, vararg args: Any) {
            if (!LOG_DEBUG) return
            // For example, d("x", "code=%d", 200) logs "code=200"; a malformed pattern throws from
            // this call.
            LibLogger.d(tag, String.format(message, *args))
        }

        @JvmStatic
        fun e(tag: String?, message: String, vararg args: Any) {
            if (!LOG_DEBUG) return
            try {
                LibLogger.e(tag, String.format(message, *args))
            } catch (e: Exception) {
                // formatting or logging failures are ignored
            }
        }

        fun i(tag: String?, message: String) {
            if (!LOG_DEBUG) return
            // No formatting happens here, so a literal % passes through unchanged.
            LibLogger.i(tag, message)
        }

        fun v(tag: String?, message: String, vararg args: Any) {
            if (!LOG_DEBUG) return
            LibLogger.v(tag, String.format(message, *args))
        }

        fun w(tag: String?, message: String, vararg args: Any) {
            if (!LOG_DEBUG) return
            LibLogger.w(tag, String.format(message, *args))
        }

        fun setOkHttpLog(isDebug: Boolean) {
            LOG_DEBUG = isDebug
        }


        @JvmStatic
        fun d(message: String) {
            // Resolves to the vararg overload with no args, so the message still goes through
            // String.format.
            d("http", message)
        }

        @JvmStatic
        fun e(message: String) {
            e("http", message)
        }

        @JvmStatic
        fun i(message: String) {
            i("http", message)
        }

        @JvmStatic
        fun v(message: String) {
            v("http", message)
        }

        @JvmStatic
        fun w(message: String) {
            w("http", message)
        }

        @JvmStatic
        fun httpLogE(message: String, vararg args: Any) {
            e("http", message, *args)
        }

        @JvmStatic
        fun httpLogI(message: String) {
            i("http", message)
        }
    }
}
