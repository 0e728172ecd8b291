/*
 * Holds the room, sender details, question text and chosen teacher for sending one question, with
 * every field mutable and defaulting to an empty string.
 */
package com.sina.ggt.httpprovider.live.data

class QuestionSendRequest(
        var roomNo:String = "",
        var userName:String? = "",
        var nickName:String? = "",
        var userPhoto:String? = "",
        var question:String? = "",
        var serverId:String? = "",
        var periodNo:String? = "",
        var specifyTeacher:String? = "",
        var roomName:String? = ""
)
