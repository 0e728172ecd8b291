/*
 * Binds event entries into big_bottom_analysis_item rows. A single flag, choose, drives the
 * selected state of the root and both text views, and whether lvPlay is shown.
 */
package com.soltetec.meta.ui.fragment.bottomvirtual.bottom

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.support.numbers.orSpacedDashes
import app.support.numbers.toLongOrZero
import app.util.formatChineseMonthDayLabel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.meta.R
import com.soltetec.meta.data.Info

class EventBottomAdapter :
    BaseQuickAdapter<Info, BaseViewHolder>(R.layout.big_bottom_analysis_item) {
    override fun convert(holder: BaseViewHolder, item: Info?) {
        item ?: return
        val yearTextView = holder.getView<TextView>(R.id.tvTitle)
        yearTextView.text = item.day.toLongOrZero().formatChineseMonthDayLabel()
        // A null choose counts as unselected, because only true matches.
        yearTextView.isSelected = item.choose == true

        val monthTextView = holder.getView<TextView>(R.id.tvContent)
        monthTextView.text = item.event.orSpacedDashes()
        monthTextView.isSelected = item.choose == true

        // With this BaseViewHolder, false means gone, so tvDate is hidden on every row.
        holder.setGone(R.id.tvDate, false)

        // lvPlay is visible only on the chosen row.
        holder.setGone(R.id.lvPlay, item.choose == true)

        holder.getView<ConstraintLayout>(R.id.clRoot).isSelected = item.choose == true
    }
}
