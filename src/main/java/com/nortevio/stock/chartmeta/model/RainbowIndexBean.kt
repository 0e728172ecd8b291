/*
 * Holds one rainbow-index sample whose fields are all nullable, with getters that label MA5 and
 * MID for display.
 */
package com.nortevio.stock.chartmeta.model

import java.text.DecimalFormat

data class RainbowIndexBean(
    val feedTimestamp: Double? = null, //数据返回时间
    val ma5: Double? = null,
    val mid: Double? = null,
    val upper: Double? = null,
    val lower: Double? = null
) {
  /**
   * A null value prints as "--". Otherwise it shows two decimals: 0.01 gives "MA5:0.01" and 1.5
   * gives "MA5:1.50".
   */
  fun getMA5String(): String {
    return "MA5:${if (null == ma5) "--" else DecimalFormat("0.00").format(ma5).toString()}"
  }

  fun getMIDString(): String {
    return "MID:${if (null == mid) "--" else DecimalFormat("0.00").format(mid).toString()}"
  }
}
// data 字段值例子 : {"feed_timestamp":1535380205.085817,"ma5":0.01,"mid":0.01,"upper":0.01,"lower":0.01}
