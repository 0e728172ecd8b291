/*
 * Pairs content text with its creation time; both default to null.
 */
package com.sina.ggt.httpprovider.vip

data class CourseStrategy(
        val content:String ?= null,
        val createTime:String ?= null
)
