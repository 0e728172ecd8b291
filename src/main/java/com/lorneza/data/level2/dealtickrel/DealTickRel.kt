/*
 * Mutable record of one deal tick for a trading day, linking its price, volume and time to a buy
 * form and a sell form; every field defaults to null.
 */
package com.lorneza.data.level2.dealtickrel

data class DealTickRel(
  var tradingDay: Long? = null,
  var id: Long? = null,
  var time: Long? = null,
  var price: Long? = null,
  var volume: Long? = null,
  var inoutFlag: Int? = null,
  var buyFormId: Long? = null,
  var buyEntrustVol: Long? = null,
  var buyDealStatus: Int? = null,
  var sellFormId: Long? = null,
  var sellEntrustVol: Long? = null,
  var sellDealStatus: Int? = null
) {
  /**
   * Named Int codes for inoutFlag and the deal-status fields; nothing here checks that a field
   * holds one.
   */
  companion object {
    const val FLAG_IN_SELL = 1
    const val FLAG_OUT_BUY = 2

    const val DEAL_STATUS_FIRST_AND_COMPLETED = 1
    const val DEAL_STATUS_FIRST_AND_NOT_COMPLETED = 2
    const val DEAL_STATUS_NOT_FIRST_AND_NOT_COMPLETED = 3
    const val DEAL_STATUS_NOT_FIRST_AND_COMPLETED = 4
  }
}
