/*
 * Mutable wrapper around one non-null StockAbnormalType that can be replaced later.
 */
package app.quote.state

import com.sina.ggt.httpprovider.data.quote.StockAbnormalType

class StockAbnormalHolder(var stockAbnormalType: StockAbnormalType) {

}
