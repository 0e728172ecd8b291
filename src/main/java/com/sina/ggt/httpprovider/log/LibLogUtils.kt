/*
 * Sends log messages to LibLogger under a caller's tag or the fixed "http" tag, behind one shared
 * on/off flag. The tagless overloads forward to the tagged ones, which check the flag and then
 * format with String.format.
 */
package com.sina.ggt.httpprovider.log

class LibLogUtils {

    companion object {

        /**
         * Starts true and changes only through setOkHttpLog; turning it off drops messages rather
         * than buffering them.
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
            // A formatting error, such as a specifier with no matching argument, is swallowed and
            // the message dropped; d, w and v lack this guard.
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
        fun httpLogI(message: String, vararg args: Any) {
            if (!LOG_DEBUG) {
                return
            }
            // Formats only when args are given, so a literal percent sign in a plain message is
            // logged as written.
            i("http", if (args.isEmpty()) message else String.format(message, *args))
        }

        fun setOkHttpLog(value: Boolean) {
            LOG_DEBUG = value
        }
    }
}
