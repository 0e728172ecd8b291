/*
 * Binds period choices into a popup list and styles each row by whether its item is selected. Each
 * bind acts only when the item view is a TextView. It sets the text, the text colour and the
 * background in turn, so a reused row always loses the previous item's styling.
 */
package com.soltetec.newstar.module.quote.dragon.business.like

import android.content.Context
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.soltetec.common.data.R
import com.soltetec.newstar.module.quote.dragon.business.widget.DtBusinessDetailPeriodDialog
import com.soltetec.newstar.support.widget.CommonAdapter
import com.soltetec.newstar.support.widget.ViewHolder
import app.util3.ShapeBuilder
import java.util.ArrayList

class PopCommonAdapter(context: Context) : CommonAdapter<DtBusinessDetailPeriodDialog.PeriodItem>(context, R.layout.item_pop, ArrayList<DtBusinessDetailPeriodDialog.PeriodItem>()) {
    override fun convert(holder: ViewHolder, item: DtBusinessDetailPeriodDialog.PeriodItem, position: Int) {
        holder.itemView.let {
            if(it is TextView) {
                it.text = item?.periodName
            }
        }
        holder.itemView.let {
            if (it is TextView) {
                it.setTextColor(
                    ContextCompat.getColor(
                        holder.convertView.context,
                        if (item?.selected == true) R.color.color_666666 else R.color.theme_text_color
                    )
                )
            }
        }
        holder.itemView.let {
            if(it is TextView) {
                // Selected rows get an 8f rounded grey fill, and other rows get a plain white fill
                // with no corner radius set.
                val drawable = if (item?.selected == true) {
                    ShapeBuilder.create(holder.convertView.context).cornerRadius(8f).showBorder(false).solidColor(R.color.color_EEEEEE).build()
                } else {
                    ShapeBuilder.create(holder.convertView.context).showBorder(false).solidColor(R.color.white).build()
                }
                it.background = drawable
            }
        }
    }
}
