package items

import com.chad.library.adapter.base.entity.IExpandable
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lorneza.data.Industry

/**
 * Industry header row of the 沪深港美 quote list (FHSQuoteListAdapter): the industry, and its stock
 * rows, which the adapter inserts below it on expand and takes out on collapse.
 */
class FhsGroupItem(val industry: Industry) : MultiItemEntity, IExpandable<FhsStockItem> {

    val stocks: MutableList<FhsStockItem> = ArrayList()
    private var expanded = false

    override fun getItemType(): Int = TYPE

    override fun isExpanded(): Boolean = expanded

    override fun setExpanded(expanded: Boolean) {
        this.expanded = expanded
    }

    override fun getSubItems(): MutableList<FhsStockItem> = stocks

    companion object {
        const val TYPE = 1
    }
}
