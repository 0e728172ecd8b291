/*
 * Repeats the http logging helpers as a separate class with its own on/off flag, sending messages
 * to LibLogger under a caller's tag or "http". Calling setOkHttpLog here leaves LibLogUtils' flag
 * untouched.
 */
package com.sina.ggt.httpprovider.log

class LogUtilsV2 {

    companion object {

        /**
         * Checked first in every method; while false, nothing is formatted or logged.
         */
        private var LOG_DEBUG = true

        fun i(tag: String?, message: String) {
            if (!LOG_DEBUG) {
                return
            }
            LibLogger.i(tag, message)
        }

        @JvmStatic
        fun e(tag: String?, message: String, vararg args: Any) {
            if (!LOG_DEBUG) {
                return
            }
            // Catches formatting failures so a malformed pattern drops the message instead of
            // throwing to the caller.
            try {
                LibLogger.e(tag, String.format(message, *args))
            } catch (e: Exception) {
            }
        }

        fun d(tag: String?, message: String, vararg args: Any) {
            if (!LOG_DEBUG) {
                return
            }
            LibLogger.d(tag, String.format(message, *args))
        }

        fun w(tag: String?, message: String, vararg args: Any) {
            if (!LOG_DEBUG) {
                return
            }
            LibLogger.w(tag, String.format(message, *args))
        }

        fun v(tag: String?, message: String, vararg args: Any) {
            if (!LOG_DEBUG) {
                return
            }
            LibLogger.v(tag, String.format(message, *args))
        }

        @JvmStatic
        fun i(message: String) {
            i("http", message)
        }

        @JvmStatic
        fun e(message: String) {
            e("http", message)
        }

        @JvmStatic
        fun httpLogE(message: String, vararg args: Any) {
            e("http", message, *args)
        }

        @JvmStatic
        fun d(message: String) {
            d("http", message)
        }

        @JvmStatic
        fun w(message: String) {
            w("http", message)
        }

        @JvmStatic
        fun v(message: String) {
            v("http", message)
        }

        @JvmStatic
        fun httpLogI(message: String) {
            // Goes through i, which never calls String.format, so percent signs need no escaping;
            // this class has no vararg form of httpLogI.
            i("http", message)
        }

        fun setOkHttpLog(value: Boolean) {
            LOG_DEBUG = value
        }
    }
}
