/*
 * Lists branch names from GangSale records. Tapping one opens DtBusiDetailActivity for that
 * record's code and name, with the second entry of CategoryRules.categories and a fixed source
 * tag.
 */
package com.soltetec.newstar.module.quote.dragon.business

import app.dragon3.StockListConfig as CategoryRules
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.newstar.R
import com.sina.ggt.httpprovider.data.dragon.GangSale
import android.view.View

/** 龙虎榜营业部-当日营业部明细-营业部基因-明细列表-adapter **/
class DtBusiDetailGeneAdapter2 : BaseQuickAdapter<GangSale, BaseViewHolder>(
    R.layout.item_dt_busi_detail_gene2
), BaseQuickAdapter.OnItemClickListener {

    init {
        setOnItemClickListener(this)
    }

    override fun convert(helper: BaseViewHolder, data: GangSale?) {
        data ?: return

        helper.setText(R.id.tv_item_1, data.name)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // A null element at the tapped position ends the tap without opening anything.
        val data = this.data[position] ?: return

        DtBusiDetailActivity.start(
            mContext,
            data.code,
            CategoryRules.categories[1],
            data.name,
            "department_winners_list"
        )
    }
}
