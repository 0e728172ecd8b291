/*
 * Holds optional filter criteria as nullable mutable fields: lists of Long type codes, paired
 * low/high numeric bounds, and one flag.
 */
package com.nortevio.stock.chartmeta.model

/**
 * Every field defaults to null, so a no-argument instance can be built.
 */
data class EntrustDetailResponseFilterData(
  var priceTypeList: java.util.ArrayList<Long>? = null,
  var lowPriceNum: Long? = null,
  var highPriceNum: Long? = null,
  var billTypeList: java.util.ArrayList<Long>? = null,
  var lowBillNum: Long? = null,
  var highBillNum: Long? = null,
  var directionTypeList: java.util.ArrayList<Long>? = null,
  var statusTypeList: java.util.ArrayList<Long>? = null,
  var misTake: Boolean? = null
)
