package com.sina.ggt.httpprovidermeta.data.gift

/**
 * 领取优惠卷
 */
data class CouponInfo(
        val appCode: String? = null,
        val couponId: String? = null,
        val couponName: String? = null,
        val couponPrice: String? = null,
        var roomNo: String? = null,
        var shelfStatus: Int? = null,
        val introduction: String? = null
)
