/*
 * Binds each speed entry to a row that shows its multiplier with an "X" suffix and colours the
 * selected entry differently from the others. The divider is hidden on the row for the final
 * position, and the equalWidth flag switches every row between a fixed height and wrapping its
 * text.
 */
package com.soltetec.liveroom.ui.adapter

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.newstar.liveroom.R
import app.speed.SpeedBean
import app.support.numbers.getColorCompat
import extensions.getColorCompat
import app.support.numbers.getScreenHeight
import app.support.numbers.setVisibleOrGone
import support.setVisibleOrGone

class PreviousSpeedAdapter(private val equalWidth: Boolean) :
    BaseQuickAdapter<SpeedBean, BaseViewHolder>(R.layout.live_previous_speed_item) {

    override fun convert(holder: BaseViewHolder, item: SpeedBean) {
        val speedTv = holder.getView<TextView>(R.id.tvSpeed)
        val layoutParams = speedTv.layoutParams as ConstraintLayout.LayoutParams
        // With equalWidth set and a screen height of 2000 px, every row is 500 px tall; without
        // it, rows size to their text.
        layoutParams.height =
            if (equalWidth) mContext.getScreenHeight() / 4 else ConstraintLayout.LayoutParams.WRAP_CONTENT
        speedTv.layoutParams = layoutParams
        speedTv.text = "${item.speed}X"
        if (item.selected) {
            speedTv.setTextColor(mContext.getColorCompat(R.color.text_tab_selected))
        } else {
            speedTv.setTextColor(mContext.getColorCompat(R.color.text_666))
        }
        // indexOf scans the list on each bind and returns the first equal bean, so with equal
        // beans the divider follows the first match's position rather than this row's.
        val isLastItem = data.indexOf(item) == data.size - 1
        val viewDivider = holder.getView<View>(R.id.viewDivider)
        viewDivider.setVisibleOrGone(!isLastItem)
    }
}
