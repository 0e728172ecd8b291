/*
 * Describes one event reminder for a stock; none of the six fields has a default, so each must be
 * supplied.
 */
package com.sina.ggt.httpprovidermeta.data.diagnosis

data class EventRemindItem(
        //事件内容
        val content: String,
        //事件类型名
        val eventTypeName: String,
        //事件提醒
        val noticeMS: String,
        //提醒时间
        val noticeStartTime: Int,
        //股票名称
        val secuAbbr: String,
        //股票代码
        val secuCode: String
)
