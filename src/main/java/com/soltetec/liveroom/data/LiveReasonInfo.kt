package com.soltetec.liveroom.data

/**
 * 意见反馈
 * @param reasonName 原因
 * @param isCheck 是否选中
 */
data class LiveReasonInfo(
    val reasonName: String,
    var isCheck: Boolean
)
