/*
 * Pairs a group id with a mutable list of RequestQuestionBean entries; both must be supplied.
 */
package com.sina.ggt.httpprovidermeta.data.dragon

data class RequestUpdateQuestionBean(
        var groupId: String,
        var questionList: MutableList<RequestQuestionBean>
)
