/*
 * Holds room, user and server values for a question count request.
 */
package com.sina.ggt.httpprovider.live.data

class QuestionNumRequest(
        var roomNo:String = "",
        var userName:String? = "",
        var serverId:String? = ""
)
