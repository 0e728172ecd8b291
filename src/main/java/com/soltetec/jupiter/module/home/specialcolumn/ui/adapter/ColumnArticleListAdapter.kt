/*
 * Fills each article row with the article's title and a relative time. It also dims the title text
 * to a grey colour when the article's newsId is already in the shared read cache, and uses white
 * otherwise.
 */
package com.soltetec.jupiter.module.home.specialcolumn.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.ItemColumnArticleListBinding
import com.soltetec.jupiter.module.home.specialcolumn.data.ColumnArticle
import com.soltetec.jupiter.module.home.specialcolumn.data.SpecialReadCacheManage
import format.friendlyTime
import app.support.numbers.getColorCompat
import extensions.getColorCompat

class ColumnArticleListAdapter : BaseQuickAdapter<ColumnArticle, BaseViewHolder>(R.layout.item_column_article_list, mutableListOf()) {

    override fun convert(holder: BaseViewHolder, item: ColumnArticle) {
        val binding = ItemColumnArticleListBinding.bind(holder.itemView)
        binding.subtitleText.text = item.title
        // A missing showTime is formatted as 0L. The time goes into titleText and the article
        // title into subtitleText.
        binding.titleText.text = (item.showTime ?: 0L).friendlyTime()

        // The read cache is queried again on each bind, so rebinding a row picks up articles
        // marked read since it was last shown.
        fun isReadCache(): Boolean = SpecialReadCacheManage.getReadCache().contains(item.newsId)

        binding.subtitleText.setTextColor(mContext.getColorCompat(if (isReadCache()) R.color.color_5E5E67 else R.color.color_FFFFFF))
    }
}
