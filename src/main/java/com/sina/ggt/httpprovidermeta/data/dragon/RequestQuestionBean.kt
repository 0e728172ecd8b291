/*
 * Holds a number with a list of numbers; content starts empty.
 */
package com.sina.ggt.httpprovidermeta.data.dragon

/**
 * Each instance gets its own new list by default, so adding to one bean's content never changes
 * another's.
 */
data class RequestQuestionBean(
        var number: Number,
        val content: MutableList<Number> = arrayListOf()
)
