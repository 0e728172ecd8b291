package com.soltetec.user.data

//销毁请求参数
data class DestroyAccountDataRequest(
    var captcha:String? = "",
    var smsToken:String? = "")
