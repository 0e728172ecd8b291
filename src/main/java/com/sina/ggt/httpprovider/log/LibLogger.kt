package com.sina.ggt.httpprovider.log

import android.util.Log

/**
 * Writes the http layer's log lines (LibLogUtils) to logcat. Long messages are split into
 * chunks, since logcat cuts a single entry at about 4000 characters.
 */
object LibLogger {
    private const val DEFAULT_TAG = "http"
    private const val MAX_CHUNK = 3800

    @JvmStatic
    fun v(tag: String?, message: String) = write(Log.VERBOSE, tag, message)

    @JvmStatic
    fun d(tag: String?, message: String) = write(Log.DEBUG, tag, message)

    @JvmStatic
    fun i(tag: String?, message: String) = write(Log.INFO, tag, message)

    @JvmStatic
    fun w(tag: String?, message: String) = write(Log.WARN, tag, message)

    @JvmStatic
    fun e(tag: String?, message: String) = write(Log.ERROR, tag, message)

    private fun write(priority: Int, tag: String?, message: String) {
        val t = if (tag.isNullOrEmpty()) DEFAULT_TAG else tag
        if (message.length <= MAX_CHUNK) {
            Log.println(priority, t, message)
            return
        }
        var start = 0
        while (start < message.length) {
            val end = minOf(start + MAX_CHUNK, message.length)
            Log.println(priority, t, message.substring(start, end))
            start = end
        }
    }
}
