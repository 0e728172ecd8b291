/*
 * Holds room, question id, user, server and direction values for listing questions.
 */
package com.sina.ggt.httpprovider.live.data

class QuestionListRequest(
        var roomNo:String = "",
        var id:String = "",
        var userName:String? = "",
        var serverId:String? = "",
        var direction:String? = ""
)
