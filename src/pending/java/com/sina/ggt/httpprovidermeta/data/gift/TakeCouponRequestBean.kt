package com.sina.ggt.httpprovidermeta.data.gift

/**
 * 领取优惠卷 参数传递类
 */
data class TakeCouponRequestBean(
    val couponId: String? = null
)
