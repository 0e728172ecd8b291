/*
 * Lists the stocks linked to a brokerage branch. Each row shows name, formatted code, buy and sell
 * counts, a colour-coded net amount and a sector label. The adapter is its own item and child
 * click listener. A row tap opens IndividualDragonActivity for that stock. A tap on the sector
 * label, the only child view registered in convert, opens that sector's component ranking page.
 */
package com.soltetec.newstar.module.quote.dragon.business

import android.view.View
import stock.formatStockCode
import app.quote.dragon.NumberFormatter
import app.quote2.StockRankNavigator
import app.util3.PriceStyles
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorneza.data.Stock
import com.soltetec.jupiter.R
import com.soltetec.newstar.module.quote.dragon.individual.IndividualDragonActivity
import com.soltetec.newstar.module.quote.quote.quotelist.model.QuoteRankPage
import com.sina.ggt.httpprovider.data.dragon.DtBkStock

/**
 * 营业部相关个股列表，最多显示 9 条
 */
class DtBusiDetailBkLikeAdapter2(pageSource: String?) : BaseQuickAdapter<DtBkStock?, BaseViewHolder>(R.layout.item_dt_business_bk_like_2), BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    init {
        onItemClickListener = this
        onItemChildClickListener = this
    }

    /**
     * Caps the visible rows at nine whatever the data size: 12 items show 9, and 5 items show 5.
     * The data list itself keeps every item.
     */
    override fun getItemCount(): Int {
        val itemCount = super.getItemCount()
        return if (itemCount > 9) 9 else itemCount
    }

    override fun convert(helper: BaseViewHolder, item: DtBkStock?) {
        // Null entries in the list bind nothing.
        if (item == null) return
        helper.setText(R.id.tvName, item.name)
            .setText(R.id.tvCode, formatStockCode(item.symbol, item.market))
            .setText(R.id.tvCountBuy, item.countBuy)
            .setText(R.id.tvCountSale, item.countSale)
            .setText(R.id.tvNetSum, NumberFormatter.formatWithUnit(item.netSum, (item.netSum ?: 0.0) < 0.0))
            .setTextColor(R.id.tvNetSum, PriceStyles.getCompareColor(mContext, item.netSum ?: 0.0, 0.0))
            .setText(R.id.tvPlates, item.sector?.name)
        // Registering tvPlates here routes its taps to onItemChildClick instead of onItemClick.
        helper.addOnClickListener(R.id.tvPlates)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val dragonDetail = data[position] ?: return
        // Only symbol, name and market are copied into the new Stock; all other fields keep their
        // Stock defaults.
        val stock = Stock().apply {
            symbol = dragonDetail.symbol
            name = dragonDetail.name
            market = dragonDetail.market
        }
        IndividualDragonActivity.launch(mContext, stock, pageSource = "department_winners_list")
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // Rows with no sector do nothing when the label is tapped.
        val item = data[position]?.sector
        if (item!=null){
            StockRankNavigator.openRankPage(item.market, mContext, item.name, QuoteRankPage.BK_PLATE_COMPONENT, item.symbol, "other", "other", "")
        }
    }
}
