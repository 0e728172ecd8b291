package com.sina.ggt.httpprovidermeta.data

// 是否是沪港通、两融
data class PkTags(
        val isRzrq: Int? = 0,
        val isTong: Int? = 0
)
