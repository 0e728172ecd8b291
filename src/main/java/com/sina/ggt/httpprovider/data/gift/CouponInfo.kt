/*
 * Holds one coupon's fields, all nullable and defaulting to null. Only roomNo and shelfStatus are
 * mutable after construction.
 */
package com.sina.ggt.httpprovider.data.gift

data class CouponInfo(val appCode: String? = null,
                      val couponId: String? = null,
                      val couponName: String? = null,
                      // 优惠券金额
                      val couponPrice: String? = null,
                      var roomNo: String? = null,
                      var shelfStatus: Int? = null,
                      val introduction: String? = null)
