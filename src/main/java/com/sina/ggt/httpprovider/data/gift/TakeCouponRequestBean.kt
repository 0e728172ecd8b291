/*
 * Wraps a single nullable coupon id that defaults to null.
 */
package com.sina.ggt.httpprovider.data.gift

data class TakeCouponRequestBean(val couponId: String? = null)
