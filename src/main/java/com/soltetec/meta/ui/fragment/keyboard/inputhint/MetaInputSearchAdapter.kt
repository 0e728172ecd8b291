/*
 * Fills a stock search result row with "name symbol" text, wraps the search keyword in an HTML
 * font tag for highlighting, and shows the plate marker for plate entries.
 */
package com.soltetec.meta.ui.fragment.keyboard.inputhint

import android.text.Html
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.basemeta.widget.YtxBaseQuickAdapter
import com.soltetec.meta.R
import com.sina.ggt.httpprovider.data.search.NewStockBean

class MetaInputSearchAdapter : YtxBaseQuickAdapter<NewStockBean, BaseViewHolder>(R.layout.meta_input_item_search) {

  override fun convert(viewHolder: BaseViewHolder, entity: NewStockBean) {
    // Null parts become empty, e.g. name "Foo" with a null symbol gives "Foo ".
    val s = (entity.name ?: "") + " " + (entity.symbol ?: "")
    // 高亮搜索关键字
    val spannableString = s.replace(entity.keyword ?: "", "<font color='#ED3437'>" + (entity.keyword ?: "") + "</font>")
    // Html.fromHtml turns the font tag into styled text before it is set on the view.
    viewHolder.setText(R.id.tv_search_word, Html.fromHtml(spannableString))
    viewHolder.setVisible(R.id.tvPlateIndex, entity.isPlate)
  }
}
