package com.nortevio.logutil

/**
 * Debug log from inside any class, tagged with that class's simple name. Like AppLog.debug, it
 * writes only while AppLog is enabled.
 */
fun Any.debug(message: String?) {
    AppLog.debug(javaClass.simpleName, message)
}
