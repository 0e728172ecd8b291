package com.sina.ggt.httpprovider.data.special

//1关注，0取消
data class SubscribeRequest(
    var quoteCode: String? = "",
    var subscribe: Int? = 0
)
