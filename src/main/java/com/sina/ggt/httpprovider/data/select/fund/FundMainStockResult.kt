/*
 * Wraps a list of strategy items with a total; both fields default to null.
 */
package com.sina.ggt.httpprovider.data.select.fund

class FundMainStockResult(val list: List<FundMainStockItem>? = null, val total: Double? = null)
