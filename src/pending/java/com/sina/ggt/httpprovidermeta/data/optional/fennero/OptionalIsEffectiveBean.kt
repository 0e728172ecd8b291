package com.sina.ggt.httpprovidermeta.data.optional.fennero

/**
 * @description 自选股诊断是否有效请求结果
 */
data class OptionalIsEffectiveBean(
    //是否有效，true:有效，false:无效
    val effective: Boolean? = false
)
