/*
 * Converts a recommended-stock result into a result holding WrapperStock items, copying the status
 * and paging fields one by one and building a fresh list for the data.
 */
package app.meta.repository

import com.soltetec.meta.data.MetaRecommendStockBean
import com.soltetec.meta.panel.pk.data.WrapperStock
import com.sina.ggt.httpprovider.entity.Result

/**
 * 把推荐股票数据体映射为 `Result<List<WrapperStock>>`，其余字段原样复制。
 */
internal object WrapperStockResultMapper : (Result<MetaRecommendStockBean>) -> Result<List<WrapperStock>> {
    override fun invoke(it: Result<MetaRecommendStockBean>): Result<List<WrapperStock>> {
        val result = Result<List<WrapperStock>>()
        result.code = it.code
        result.message = it.message
        result.msg = it.msg
        result.total = it.total
        result.showItem = it.showItem
        result.clickMore = it.clickMore
        result.timestamp = it.timestamp
        val list = mutableListOf<WrapperStock>()
        // Null or empty data both yield an empty list, never null; for example, two input items
        // give two WrapperStocks that carry only market, name and symbol.
        it.data?.takeIf { data -> data.isNotEmpty() }?.forEach { item ->
            val stock = WrapperStock()
            stock.market = item.market
            stock.name = item.name
            stock.symbol = item.symbol
            list.add(stock)
        }
        result.data = list
        return result
    }
}
