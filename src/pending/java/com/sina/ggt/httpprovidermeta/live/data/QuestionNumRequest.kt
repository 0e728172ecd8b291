/*
 * Carries room, user and server identifiers for a question-count request.
 */
package com.sina.ggt.httpprovidermeta.live.data

class QuestionNumRequest(
        var roomNo: String = "", //直播场次id
        var userName: String? = "",
        var serverId: String? = ""
)
