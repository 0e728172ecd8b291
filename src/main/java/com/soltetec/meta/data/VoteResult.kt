package com.soltetec.meta.data

//投票结果数据
data class VoteResult(
    var createTime: Long? = 0,
    var endTime: Long? = 0,
    var modifyTime: Long? = 0,
    var participantNo: Int? = 0,
    var showStatus: Boolean? = false,
    var startTime: Long? = 0,
    var topicDescription: String? = "",
    var topicOptionResDTOList: List<TopicOptionResDTO>? = emptyList(),
    var topicTitle: String? = ""
)
