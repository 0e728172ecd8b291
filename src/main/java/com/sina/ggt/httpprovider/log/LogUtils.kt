/*
 * Gates all logging behind one shared on/off flag and forwards messages to LibLogger, filling
 * printf-style values with String.format first. The overloads without a tag and the httpLog
 * helpers fix the tag to "http" and delegate to the tagged methods, so every call passes the same
 * flag check.
 */
package com.sina.ggt.httpprovider.log

class LogUtils {
    companion object {
        /**
         * Starts true, so logging stays on until setOkHttpLog(false) is called; each method
         * returns early, before any formatting, while it is false.
         */
        private var LOG_DEBUG = true

        fun setOkHttpLog(isLog: Boolean) {
            LOG_DEBUG = isLog
        }

        fun v(tag: String?, text: String, vararg value: Any) {
            if (!LOG_DEBUG) return
            LibLogger.v(tag, String.format(text, *value))
        }

        fun d(tag: String?, text: String, vararg value: Any) {
            if (!LOG_DEBUG) return
            LibLogger.d(tag, String.format(text, *value))
        }

        fun i(tag: String?, text: String) {
            if (!LOG_DEBUG) return
            LibLogger.i(tag, text)
        }

        fun w(tag: String?, text: String, vararg value: Any) {
            if (!LOG_DEBUG) return
            LibLogger.w(tag, String.format(text, *value))
        }

        @JvmStatic
        fun e(tag: String?, text: String, vararg value: Any) {
            if (!LOG_DEBUG) return
            // Only e catches errors here: an exception from String.format, such as too few values
            // for the specifiers, or from LibLogger just drops the message.
            try {
                LibLogger.e(tag, String.format(text, *value))
            } catch (e: Exception) {
                // formatting or logging failures are ignored
            }
        }

        @JvmStatic
        fun v(text: String) {
            v("http", text)
        }

        @JvmStatic
        fun d(text: String) {
            d("http", text)
        }

        @JvmStatic
        fun i(text: String) {
            i("http", text)
        }

        @JvmStatic
        fun w(text: String) {
            w("http", text)
        }

        @JvmStatic
        fun e(text: String) {
            e("http", text)
        }

        @JvmStatic
        fun httpLogE(text: String, vararg value: Any) {
            e("http", text, *value)
        }

        @JvmStatic
        fun httpLogI(text: String, vararg value: Any) {
            // Formats only when values are given, so a bare message reaches i unchanged.
            i("http", if (value.isEmpty()) text else String.format(text, *value))
        }

    }
}
