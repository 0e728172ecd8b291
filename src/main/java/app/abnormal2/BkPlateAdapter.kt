/*
 * Adapter for hot plate cards that either shows placeholder cells or binds each plate's name,
 * change rate, top security and that security's rate. The isPlaceholder flag covers the whole list
 * and is set together with the data. setNewDataWithPlaceholder sets the flag as given, while the
 * overridden setNewData always clears it, so loading real data replaces the placeholders.
 * clickListener is lateinit and must be assigned before any real card is tapped.
 */
package app.abnormal2

import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import app.support.numbers.dpToPx
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.common.data.R
import com.sina.ggt.httpprovider.data.BKPlate2
import quote.plate.QuoteHelper

@NBSInstrumented
class BkPlateAdapter(
    var fullWidth: Boolean? = true
) :
    BaseQuickAdapter<BKPlate2, BaseViewHolder>(R.layout.item_bk_plate_layout, ArrayList()) {
    lateinit var clickListener: ((bean: BKPlate2, idx: Int) -> Unit)

    var extraClickListener: ((bean: BKPlate2, idx: Int) -> Unit)? = null

    var isPlaceholder: Boolean = false

    override fun convert(helper: BaseViewHolder, item: BKPlate2) {

        val view = helper.getView<View>(R.id.ll_root)
        (view.layoutParams as RelativeLayout.LayoutParams).apply {
            // The card fills its parent only when fullWidth is exactly true; false or null gives a
            // fixed 100dp width.
            width = if (fullWidth == true) {
                ViewGroup.LayoutParams.MATCH_PARENT
            } else {
                100.dpToPx()
            }
        }
        // Reassigning the same params object makes the view request a new layout with the changed
        // width.
        view.layoutParams = view.layoutParams

        // Placeholder rows return before the click listener and texts are bound, so no click
        // listener is set for them here.
        if (isPlaceholder) {
            helper.setGone(R.id.ll_placeholder, true)
            helper.setGone(R.id.cl_content, false)
            return
        } else {
            helper.setGone(R.id.ll_placeholder, false)
            helper.setGone(R.id.cl_content, true)
        }

        val context = helper.itemView.context

        helper.itemView.setOnClickListener {
            // layoutPosition is read when the click happens, not when the row is bound.
            clickListener.invoke(item, helper.layoutPosition)
        }

        // An empty plate name is shown as "--".
        helper.setText(
            R.id.item_bk_plate_layout_plate_name,
            item.PlateName.takeIf { it.isNotEmpty() } ?: "--"
        )
        helper.setText(
            R.id.item_bk_plate_layout_plate_rate,
            QuoteHelper.formatRate(item.formatPlateRate)
        )

        helper.setText(R.id.top_security_tv, item.TopSecurityName)
        helper.setText(R.id.top_rate_tv, QuoteHelper.formatRate(item.formatTopRate))
        // Both rate texts take their colour from the raw rate values, while their text comes from
        // the preformatted fields.
        helper.setTextColor(
            R.id.item_bk_plate_layout_plate_rate,
            QuoteHelper.getRateColor(context, item.PlateRate)
        )
        helper.setTextColor(R.id.top_rate_tv, QuoteHelper.getRateColor(context, item.TopRate))
    }

    fun setNewDataWithPlaceholder(data: List<BKPlate2>?, isPlaceholder: Boolean) {
        this.isPlaceholder = isPlaceholder
        super.setNewData(data)
    }

    override fun setNewData(data: List<BKPlate2>?) {
        isPlaceholder = false
        super.setNewData(data)
    }
}
