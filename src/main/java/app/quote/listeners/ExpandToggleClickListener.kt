/*
 * Expands or collapses a group row at the holder's current adapter position, picking the direction
 * from the item's expanded flag.
 */
package app.quote.listeners

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.newstar.module.quote.quote.quotelist.feihushen.adapter.FHSQuoteListAdapter
import items.FhsGroupItem

//行业展开图标点击
class ExpandToggleClickListener(
    private val holder: BaseViewHolder,
    private val item: FhsGroupItem,
    private val adapter: FHSQuoteListAdapter
) : View.OnClickListener {
    override fun onClick(it: View) {
        // The position is read at click time, so rows shifted by earlier expansions still resolve
        // correctly.
        val adapterPosition = holder.adapterPosition
        // A negative position means the holder is not bound to a row.
        if (adapterPosition < 0) return
        if (item.isExpanded) {
            adapter.collapse(adapterPosition)
        } else {
            adapter.expand(adapterPosition)
        }
    }
}
