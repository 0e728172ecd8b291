package com.soltetec.meta.data

/**
 * meta连接信息
 */
data class MetaInfo(var authid: String? = "", var pushUrl: String? = "")
