/*
 * Binds a list that mixes two kinds of entries, market analyses and big events, into one row
 * layout. For each row, convert picks a branch from the item's type and fills title, content, date
 * and play indicator from the matching payload. It also marks the root as selected when the
 * entry's choose flag is true. Row clicks are reported through the adapter's item-child click
 * listener on the root view.
 */
package com.soltetec.meta.ui.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import app.util.DateUtils2
import extensions.orSpacedDashes
import app.support.numbers.toLongOrZero
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.meta.R
import com.soltetec.meta.data.Info
import com.soltetec.meta.data.MarketAnalysisAnBigEvent
import com.soltetec.meta.data.isMarketAnalysis

class BigAnalysisPastAdapter :
    BaseQuickAdapter<MarketAnalysisAnBigEvent, BaseViewHolder>(R.layout.meta_big_analysis_past_item) {

    override fun convert(holder: BaseViewHolder, item: MarketAnalysisAnBigEvent) {
        // A null type fails this check and falls into the big-event branch. In that case bigEvent
        // must be non-null or the !! below throws.
        if (item.type?.isMarketAnalysis() == true) {
            val marketAnalysis = item.marketAnalysis!!
            holder.setText(R.id.tvTitle, marketAnalysis.convertAnalysisToStringDesc())
            holder.setText(R.id.tvContent, marketAnalysis.title.orSpacedDashes)
            // With BaseQuickAdapter 2.x setGone, true keeps a view visible and false makes it
            // GONE. Here the date shows only for analyses not dated today, and the play view shows
            // only for the chosen entry.
            holder.setGone(R.id.tvDate, !marketAnalysis.isToday())
            holder.setGone(R.id.lvPlay, marketAnalysis.choose == true)
            holder.setText(R.id.tvDate, marketAnalysis.convertTradeDayToMMDD())
            holder.getView<ConstraintLayout>(R.id.clRoot).setSelected(marketAnalysis.choose == true)
        } else {
            // Big events never show the date view. The flag is set explicitly because recycled
            // holders may carry it visible from an analysis row.
            holder.setGone(R.id.tvDate, false)
            val bigEvent: Info = item.bigEvent!!
            holder.setGone(R.id.lvPlay, bigEvent.choose == true)
            // A missing or unparseable day becomes 0 before formatting, so the title is whatever
            // the formatter yields for 0.
            holder.setText(R.id.tvTitle, DateUtils2.formatChineseMonthDay(
                bigEvent.day.toLongOrZero()
            ))
            holder.setText(R.id.tvContent, bigEvent.event.orSpacedDashes)
            holder.getView<ConstraintLayout>(R.id.clRoot).setSelected(bigEvent.choose == true)
        }
        holder.addOnClickListener(R.id.clRoot)

    }
}
