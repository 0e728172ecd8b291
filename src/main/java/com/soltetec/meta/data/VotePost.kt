/*
 * Holds one vote: the topic, the voter's username and the chosen option.
 */
package com.soltetec.meta.data

data class VotePost (
        /**话题ID*/
        var topicId: String? = "",
        var username: String? = "",
        /** 确认才赋值，没点确认=空*/
        var topicOptionId: String? = ""
)
