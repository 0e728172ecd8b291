/*
 * Holds the parameters for a question-list request; every field defaults to an empty string.
 */
package com.sina.ggt.httpprovidermeta.live.data

class QuestionListRequest(
        var roomNo: String = "", //直播场次id
        var id: String = "",
        var userName: String? = "",
        var serverId: String? = "",
        var direction: String? = ""
)
