/*
 * Passes the clicked row's stock to the adapter's stock callback.
 */
package app.quote.listeners

import android.view.View
import com.soltetec.newstar.module.quote.quote.quotelist.feihushen.adapter.FHSQuoteListAdapter
import items.FhsStockItem

//所有个股点击回调
internal class StockItemClickListener(private val adapter: FHSQuoteListAdapter, private val item: FhsStockItem) :
    View.OnClickListener {

    override fun onClick(it: View?) {
        // No callback set means the click is ignored.
        adapter.stockClickListener?.invoke(item.stock)
    }

}
