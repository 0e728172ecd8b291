/*
 * Binds a hot topic row: a hash-prefixed title with the keyword highlighted, and an icon chosen by
 * whether the item is an article.
 */
package com.soltetec.meta.search

import android.text.Html
import android.text.TextUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.basemeta.widget.YtxBaseQuickAdapter
import com.soltetec.meta.R
import com.sina.ggt.httpprovider.data.search.HotTopicBean

class SearchResultHotTopicAdapter : YtxBaseQuickAdapter<HotTopicBean, BaseViewHolder>(R.layout.meta_item_search_result_hot_topic_view) {

    var keyword: String = ""

    override fun convert(helper: BaseViewHolder, item: HotTopicBean?) {
        val name = item?.name.orEmpty()
        // Pieces are HTML-escaped so that only the inserted tags are markup; "AI chips AI" split
        // on "AI" gives "", " chips ", "" and rejoins with two highlighted copies.
        val highlighted = if (keyword.isEmpty()) TextUtils.htmlEncode(name) else name.split(keyword)
            .joinToString("<font color='#ED3437'>${TextUtils.htmlEncode(keyword)}</font>") { TextUtils.htmlEncode(it) }
        val content = "# $highlighted"
        helper.setText(R.id.tv_title, Html.fromHtml(content))
        helper.setImageResource(
            R.id.iv_tag, if (item?.isArticle() == true) R.mipmap.meta_ic_article else R.mipmap.meta_ic_diagnosis
        )
    }
}
