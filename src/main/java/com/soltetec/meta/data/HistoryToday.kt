package com.soltetec.meta.data

//历史上的今天
data class HistoryToday(
    val info:Info?=null
)
