/*
 * Gson helpers turn JSON strings into CommentCourse or LinkRoom, printing the stack trace and
 * returning null on any exception; filterCourse builds on parseCourse.
 */
package com.sina.ggt.httpprovider.data

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

fun filterCourse(str: String?): Boolean {
    // Inside apply, isAppCode() resolves to the parsed CommentCourse's own member, not the
    // top-level function below; a null parse result falls through to false.
    parseCourse(str)?.apply {
        return isAppCode()
    }
    return false
}

/**
 * Exact string match, so null or any other value gives false.
 */
fun isAppCode(str: String?): Boolean {
    return "com.soltetec.uranus" == str
}

fun parseCourse(str: String?): CommentCourse? {
    return try {
        val type = object : TypeToken<CommentCourse?>() {}.type
        val fromJson: CommentCourse? = Gson().fromJson(str, type)
        fromJson
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

fun parseLinkRoom(str: String?): LinkRoom? {
    return try {
        val type = object : TypeToken<LinkRoom?>() {}.type
        val fromJson: LinkRoom? = Gson().fromJson(str, type)
        fromJson
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
