package optional

import app.optional.StockOperator
import com.sina.ggt.httpprovider.data.optional.optionalManager.RequestOptionalGroups
import com.soltetec.newstar.module.quote.optional.manager.GroupStockList

/**
 * The local watchlist groups in the request form the server's sync takes
 * (StockOperator.syncStockList / uploadStocks).
 */
@JvmName("toStockListOf")
fun List<GroupStockList>.toStockList(): List<RequestOptionalGroups> = StockOperator.toRequestGroups(this)

fun toStockList(groups: List<GroupStockList>): List<RequestOptionalGroups> = groups.toStockList()
