/*
 * Forwards a group click to the adapter's industry callback with the item's industry.
 */
package app.quote.listeners

import android.view.View
import com.soltetec.newstar.module.quote.quote.quotelist.feihushen.adapter.FHSQuoteListAdapter
import items.FhsGroupItem

//板块点击回调
internal class IndustryItemClickListener(private val adapter: FHSQuoteListAdapter, private val item: FhsGroupItem) :
    View.OnClickListener {

    override fun onClick(it: View?) {
        // Nothing happens when no callback is set.
        adapter.industryClickListener?.invoke(item.industry)
    }

}
