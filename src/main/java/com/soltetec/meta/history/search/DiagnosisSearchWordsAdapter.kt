/*
 * Shows each search suggestion with its matching keyword colored red. Every occurrence of the
 * keyword in the name is wrapped in a font tag, and the result is rendered as HTML; a null entity
 * gives an empty name and keyword.
 */
package com.soltetec.meta.history.search

import android.text.Html
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.base.data.StockEntity
import com.soltetec.basemeta.widget.YtxBaseQuickAdapter
import com.soltetec.meta.R

class DiagnosisSearchWordsAdapter :
    YtxBaseQuickAdapter<StockEntity, BaseViewHolder>(R.layout.meta_item_search_words) {

    override fun convert(viewHolder: BaseViewHolder, entity: StockEntity?) {
        val name = entity?.Name ?: ""
        val keywords = entity?.keyword ?: ""
        val keywordsHtml =
            "<font color='#ED3437'>${keywords}</font>"
        // replace is case-sensitive, so only exact-case matches get the color.
        val index = name.replace(keywords, keywordsHtml)
        viewHolder.setText(R.id.tv_search_word, Html.fromHtml(index))
    }
}
