/*
 * Gathers the fields for submitting a question: room, asker name and photo, question text, server,
 * period and targeted teacher, all defaulting to empty strings.
 */
package com.sina.ggt.httpprovidermeta.live.data

class QuestionSendRequest(
        var roomNo: String = "", //直播场次id
        var userName: String? = "",
        var nickName: String? = "",
        var userPhoto: String? = "",
        var question: String? = "",
        var serverId: String? = "",
        var periodNo: String? = "",
        var specifyTeacher: String? = "",
        var roomName: String? = ""
)
