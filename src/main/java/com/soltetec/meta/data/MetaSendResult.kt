/*
 * Groups the fields of a send result; all are non-null without defaults, so each must be supplied.
 */
package com.soltetec.meta.data

data class MetaSendResult (
    /**
     * meta任务id
     */
    val taskId: String,
    /**
     * meta推送地址
     */
    val pushUrl: String,
    /**
     * 鉴权信息
     */
    val authId: String,
    /**
     * meta通话时长
     */
    val timeoutTime: Long,
    /**
     * 任务列表
     */
    val taskIds: List<MetaSendResultTask>
)
