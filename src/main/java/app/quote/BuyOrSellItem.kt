/*
 * List row for a multi-type adapter: the item type picks a header or data row, and source marks
 * buy (0) or sell (1).
 */
package app.quote

import com.chad.library.adapter.base.entity.MultiItemEntity

class BuyOrSellItem(private val viewType: Int, val source: Int) : MultiItemEntity {
    var data: BuyOrSellMulData? = null

    override fun getItemType(): Int = viewType

    constructor(itemType: Int, source: Int, data: BuyOrSellMulData?) : this(itemType, source) {
        this.data = data
    }
}
