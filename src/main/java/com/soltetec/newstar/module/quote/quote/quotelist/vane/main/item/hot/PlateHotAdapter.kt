/*
 * PlateHotAdapter binds each ZenneTixData to a row with a code label, an optional status text and
 * a HotRectItemView. Touches in that view are passed to mItemClickListener, and taps on the code
 * label go through the adapter's child-click listener.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.vane.main.item.hot

import android.graphics.RectF
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.jupiter.R
import com.soltetec.newstar.module.quote.quote.quotelist.vane.view.hotmap.HotRectItemView
import zennetix.ZenneTixData

class PlateHotAdapter : BaseQuickAdapter<ZenneTixData, BaseViewHolder>(R.layout.vane_item_plate_hot) {

    override fun convert(holder: BaseViewHolder, item: ZenneTixData?) {
        val data = item ?: return
        val tvPer = holder.getView<TextView>(R.id.tv_per) ?: return
        // Type 0 hides the status text. Types 1 to 3 show the same text. Any other type leaves the
        // text unchanged.
        tvPer.visibility = if (data.type == 0) View.GONE else View.VISIBLE
        when (data.type) {
            1 -> tvPer.text = "暂无内容"
            2 -> tvPer.text = "暂无内容"
            3 -> tvPer.text = "暂无内容"
        }
        holder.setText(R.id.tv_code, data.code)
        val view = holder.getView<HotRectItemView>(R.id.layout_rec)
        // The adapter position is passed along so the view can identify its row.
        view.setData(data, holder.adapterPosition)
        view.mTouchListener = {index, rect ->
            mItemClickListener.invoke(index, rect)
        }
        view.requestLayout()
        holder.addOnClickListener(R.id.tv_code)
    }

    /**
     * Must be assigned before any rect is touched; otherwise the touch lambda throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mItemClickListener: (Int, RectF) -> Unit
}
