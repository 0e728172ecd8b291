package items

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lorneza.data.Stock

/** Stock row of the 沪深港美 quote list (FHSQuoteListAdapter), under its industry header. */
class FhsStockItem(val stock: Stock) : MultiItemEntity {

    /** Hides the row's divider line (e.g. on the last row of its group). */
    var hidden: Boolean = false

    override fun getItemType(): Int = TYPE

    companion object {
        const val TYPE = 2
    }
}
