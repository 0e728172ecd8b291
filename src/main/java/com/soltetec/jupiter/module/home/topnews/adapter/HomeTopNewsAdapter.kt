/*
 * Binds each headline to a row whose title starts with a rank icon, and hides the divider on the
 * last row. A list of one item gets its own icon; otherwise the icon is taken from drawableIds by
 * position.
 */
package com.soltetec.jupiter.module.home.topnews.adapter

import android.text.SpannableString
import android.text.Spanned
import app.support.numbers.orSpacedDashes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.igexin.hwp.R
import com.soltetec.base.data.AlriVanBean
import com.soltetec.jupiter.databinding.ItemHomeTopNewsBinding
import app.support.span.FireIconSpan as DrawableSpan

class HomeTopNewsAdapter : BaseQuickAdapter<AlriVanBean, BaseViewHolder>(R.layout.item_home_top_news) {

  override fun convert(holder: BaseViewHolder, item: AlriVanBean) {
    val position = holder.adapterPosition
    ItemHomeTopNewsBinding.bind(holder.itemView).apply {
      // 自定义 span
      val spannableString = SpannableString("  ${item.title.orSpacedDashes()}")
      spannableString.setSpan(
        DrawableSpan(holder.itemView.context, if (itemCount == 1) {
          R.drawable.ic_top_news_rank_only
        } else {
          drawableIds[position]
        }),
        0,
        1, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
      tvTitle.text = spannableString
      // With 3 items, only position 2 hides its divider.
      holder.setVisible(R.id.divider, position != itemCount - 1)
    }
  }

  /**
   * Indexed by adapter position, with one icon for each of positions 0 to 2.
   */
  private val drawableIds: IntArray by lazy {
    intArrayOf(R.drawable.ic_top_news_rank_first, R.drawable.ic_top_news_rank_second, R.drawable.ic_top_new_rank_third)
  }

}
