package items

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.soltetec.newstar.module.quote.quote.quotelist.feihushen.data.FhsIndexData

/**
 * Top strip of index cards of the 沪深港美 quote list (FHSQuoteListAdapter); card i of the layout
 * shows indices[i].
 */
class FhsTopIndexItem(val indices: List<FhsIndexData>) : MultiItemEntity {

    override fun getItemType(): Int = TYPE

    companion object {
        const val TYPE = 0
    }
}
