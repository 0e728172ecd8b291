/*
 * Binds each plate row with the plate's name and rate, plus the name and rate of its top security.
 * Each rate view is coloured by its own raw value. A tap passes the item and its current adapter
 * position to clickListener.
 */
package app.stock.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.newstar.R
import com.sina.ggt.httpprovider.data.BKPlate
import quote.plate.QuoteHelper

class PlateAdapter : BaseQuickAdapter<BKPlate, BaseViewHolder>(R.layout.recycler_item_plate, ArrayList()) {
    /**
     * Must be set before the first tap, because the lateinit property is read on every click.
     */
    lateinit var clickListener: ((plate: BKPlate, position: Int) -> Unit)

    private fun onPlateClick(item: BKPlate, helper: BaseViewHolder, it: View?) {
        // layoutPosition is read when the tap happens, so it gives the row's current place in the
        // layout rather than its place when it was bound.
        clickListener.invoke(item, helper.layoutPosition)
    }

    override fun convert(helper: BaseViewHolder, item: BKPlate) {
        val context = helper.itemView.context

        helper.itemView.setOnClickListener {
            onPlateClick(item, helper, it)
        }
        // A null or empty plate name shows "--". The top security name is set as it comes.
        helper.setText(R.id.plateTextView, if (item.PlateName.isNullOrEmpty()) "--" else item.PlateName)
        helper.setText(R.id.plateRateTextView, QuoteHelper.formatRate(item.getFormatPlateRate()))

        helper.setText(R.id.plateTopNameTextView, item.TopSecurityName)
        helper.setText(R.id.plateTopRateTextView, QuoteHelper.formatRate(item.getFormatTopRate()))


        // Text uses the formatted rates, while the colours use the raw PlateRate and TopRate
        // values.
        helper.setTextColor(R.id.plateRateTextView, QuoteHelper.getRateColor(context, item.PlateRate))
        helper.setTextColor(R.id.plateTopRateTextView, QuoteHelper.getRateColor(context, item.TopRate))

    }
}
