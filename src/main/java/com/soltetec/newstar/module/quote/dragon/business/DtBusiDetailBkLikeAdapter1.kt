/*
 * Shows a list of sectors, each row with a rank badge, name, count and colour-coded net amount.
 * Tapping a row opens the industry or concept sector page. The adapter registers itself as its own
 * item click listener in init.
 */
package com.soltetec.newstar.module.quote.dragon.business

import android.view.View
import android.widget.ImageView
import app.util3.PriceStyles
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.jupiter.R
import com.soltetec.newstar.module.quote.dragon.detail.DtICActivity
import com.sina.ggt.httpprovider.data.dragon.DtBkSector
import app.quote.dragon.NumberFormatter

/**
 * 游资概况
 */
class DtBusiDetailBkLikeAdapter1 : BaseQuickAdapter<DtBkSector, BaseViewHolder>(R.layout.item_dt_business_bk_like_1), BaseQuickAdapter.OnItemClickListener {
    companion object {
        val limit: Int = 3
    }

    init {
        onItemClickListener = this
    }

    override fun convert(helper: BaseViewHolder, item: DtBkSector?) {
        if (item == null) return
        // The badge is chosen by image level from the row position: the first row (position 0)
        // gets level 1, and the third row gets level 3.
        helper.getView<ImageView>(R.id.imgNo)?.setImageLevel(helper.adapterPosition + 1)
        helper.setText(R.id.tvName, item.name)
            .setText(R.id.tvOperatorCount, item.count)
            .setText(R.id.tvNetSum, NumberFormatter.formatWithUnit(item.netSum, (item.netSum ?: 0.0) < 0.0))
            .setTextColor(R.id.tvNetSum, PriceStyles.getCompareColor(mContext, item.netSum ?: 0.0, 0.0))
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val code = data[position]
        // Only two type codes open a page: "XBHS.HY" launches with type 1 and "XBHS.GN" with type
        // 2. Any other code makes the tap do nothing.
        if (code.typeCode == "XBHS.HY") {
            // 行业板块
            DtICActivity.launch(mContext, 1, code.name, code.symbol, pageSource = "department_winners_list")
        } else if (code.typeCode == "XBHS.GN") {
            // 概念板块
            DtICActivity.launch(mContext, 2, code.name, code.symbol, pageSource = "department_winners_list")
        }
    }
}
