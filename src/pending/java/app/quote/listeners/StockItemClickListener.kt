package app.quote.listeners

import android.view.View
import com.soltetec.newstar.module.quote.quote.quotelist.feihushen.adapter.FHSQuoteListAdapter
import quoteitems.StockItem

//所有个股点击回调
internal class StockItemClickListener(private val adapter: FHSQuoteListAdapter, private val item: StockItem) :
    View.OnClickListener {

    /**
     * Does nothing when the adapter has no stock click listener set.
     */
    override fun onClick(it: View?) {
        adapter.getStockClickListener()?.invoke(item.result)
    }

}
