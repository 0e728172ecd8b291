/*
 * String extensions that parse JSON with Gson into CommentCourse or LinkRoom, returning null after
 * printing the stack trace on any exception.
 */
package com.sina.ggt.httpprovidermeta.data

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

fun String?.parseCourse(): CommentCourse? {
    return try {
        Gson().fromJson<CommentCourse>(this, object : TypeToken<CommentCourse>() {}.type)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

fun String?.isAppCode(): Boolean {
    return "com.soltetec.uranus" == this
}

/**
 * Gives true only when parseCourse returns a non-null result whose isAppCode is true, so a parse
 * failure gives false.
 */
fun String?.filterCourse(): Boolean {
    return parseCourse()?.isAppCode() == true
}

fun String?.parseLinkRoom(): LinkRoom? {
    return try {
        Gson().fromJson<LinkRoom>(this, object : TypeToken<LinkRoom>() {}.type)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
