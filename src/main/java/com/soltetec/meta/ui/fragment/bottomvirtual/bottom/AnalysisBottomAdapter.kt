/*
 * Binds each MarketAnalysis to a row showing its analysis description, its title (or spaced dashes
 * when missing) and a date that is visible only for today's items. Whether the row and its texts
 * look selected, and whether the play icon is hidden, all follow item.choose, so the fragment
 * changes choose and then notifies the row.
 */
package com.soltetec.meta.ui.fragment.bottomvirtual.bottom

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.support.numbers.orSpacedDashes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.meta.R
import com.soltetec.meta.data.MarketAnalysis

class AnalysisBottomAdapter : BaseQuickAdapter<MarketAnalysis, BaseViewHolder>(R.layout.big_bottom_analysis_item) {
    override fun convert(holder: BaseViewHolder, item: MarketAnalysis?) {
        item ?: return
        val tvTitle = holder.getView<TextView>(R.id.tvTitle)
        tvTitle.text = item.convertAnalysisToStringDesc()
        // choose is nullable, and comparing it with true treats null the same as unselected.
        tvTitle.isSelected = item.choose == true

        val tvContent = holder.getView<TextView>(R.id.tvContent)
        tvContent.text = item.title.orSpacedDashes()
        tvContent.isSelected = item.choose == true
        holder.setGone(R.id.tvDate, !item.isToday())
        holder.setGone(R.id.lvPlay, item.choose == true)
        holder.setText(R.id.tvDate, item.convertTradeDayToMMDD())
        holder.getView<ConstraintLayout>(R.id.clRoot).isSelected = item.choose == true
    }
}
