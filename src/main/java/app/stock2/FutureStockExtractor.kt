/*
 * A function object that maps an FdResult of FutureIndexData items to their Stock values.
 */
package app.stock2

import com.lorneza.data.Stock
import com.lorneza.data.result.FdResult
import com.sina.ggt.httpprovider.data.FutureIndexData
import com.sina.ggt.httpprovidermeta.data.ListDataResult

object FutureStockExtractor : (FdResult<ListDataResult<FutureIndexData>>) -> List<Stock> {
    /**
     * Copies each item's stock into a new mutable list, keeping the original order and one Stock
     * per item.
     */
    override fun invoke(result: FdResult<ListDataResult<FutureIndexData>>) = result.data.list.run {
        mutableListOf<Stock>().also {
            forEach { i -> it.add(i.stock) }
        }
    }
}
