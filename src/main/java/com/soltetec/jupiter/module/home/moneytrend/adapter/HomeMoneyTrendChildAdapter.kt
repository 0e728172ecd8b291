/*
 * Binds each SecurityStock into a money-flow card showing its name or a mask, the absolute net
 * amount and a net-buy or net-sell badge. The badge and its colours follow the sign of netSum. The
 * adapter registers itself as the item click listener, so tapping a card opens
 * IndividualDragonActivity for that stock. The analysis view inside a card instead calls
 * RouterServices.provider.openVirtualHuman. Each card's width is fixed when its holder is created,
 * from the screen width, the padding and SPAN_COUNT.
 */
package com.soltetec.jupiter.module.home.moneytrend.adapter

import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import app.config2.AppInfo
import app.format2.AmountFormat
import app.format2.FormatUtils
import app.news2.RouterServices
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.getColorCompat
import app.support.numbers.getScreenWidth
import app.support.numbers.orSpacedDashes
import app.support.numbers.setClickListener
import app.support.numbers.toDoubleOrZero
import app.text2.toDoubleOrZero
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorneza.data.Stock
import com.soltetec.common.data.R
import com.soltetec.jupiter.databinding.LayoutMainMechanismFollowChildItemViewBinding
import com.soltetec.newstar.module.quote.dragon.individual.IndividualDragonActivity
import com.sina.ggt.httpprovider.data.quote.SecurityStock
import kotlin.math.abs
import likeaction.stockPageParams
import ui.drawable.GradientBuilder
import extensions.getColorCompat
import extensions.orSpacedDashes
import extensions.toDoubleOrZero

class HomeMoneyTrendChildAdapter(
    var showStockName: Boolean? = true
) : BaseQuickAdapter<SecurityStock, BaseViewHolder>(R.layout.layout_main_mechanism_follow_child_item_view),
    BaseQuickAdapter.OnItemClickListener {
    init {
        setOnItemClickListener(this)
    }

    companion object {
        /**
         * Column count, used in this file only to size cards in onCreateViewHolder.
         */
        val SPAN_COUNT = 2
        //item间距38
        val ITEM_SPACING_DP = dpToPx(38)
    }

    override fun convert(helper: BaseViewHolder, item: SecurityStock) {
        val binding = LayoutMainMechanismFollowChildItemViewBinding.bind(helper.itemView)
        // Only an explicit true shows the name; false or null shows asterisks.
        binding.boldTitleText.text = if(showStockName == true){
            item.name.orSpacedDashes()
        } else {
            "****"
        }
        // A null netSum shows 0.00. Otherwise the sign is dropped because the badge carries
        // direction, so -1500 is formatted from 1500.
        helper.setText(
            R.id.tv_price,
            if (item.netSum == null) "0.00" else AmountFormat.formatAmount(abs(item.netSum.toDoubleOrZero()))
        )
        val changeColor = FormatUtils.getQuoteColor(item.netSum)
        helper.setTextColor(R.id.tv_price, mContext.getColorCompat(changeColor))
        val bg = GradientBuilder(mContext).apply {
            // A netSum of zero takes the else branch, so it gets the second colour and the 净卖
            // label below.
            setSolidColor(if (item.netSum.toDoubleOrZero() > 0) mContext.getColorCompat(R.color.color_FF1319E2) else mContext.getColorCompat(R.color.color_FFEE3339))
            setCornerRadiusDp(2)
        }.build()
        binding.valueText.background = bg
        binding.valueText.text = if (item.netSum.toDoubleOrZero() > 0) "净买" else "净卖"
        binding.valueText.setTextColor(mContext.getColorCompat(changeColor))
        binding.vAnalysis.setClickListener {
            // A null symbol or name becomes an empty string in the page parameters.
            RouterServices.provider.openVirtualHuman(AppInfo.application3, item.symbol, item.market, item.name, 1, "other", item.name + "的资金面", 0, false, stockPageParams(item.symbol ?: "", item.name ?: "", "main_page", "hot_money") as Map<String, Any>, "")
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // The cast assumes a SecurityStock at this position; only name, symbol and market reach
        // the Stock.
        val item = adapter?.data?.get(position) as SecurityStock
        val stock = Stock().apply {
            name = item.name
            symbol = item.symbol
            market = item.market
        }
        IndividualDragonActivity.launch(mContext, stock, "main_page", tabTitle = "hot_money")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateViewHolder(parent, viewType)
        // Worked example: at a width of 1080px and a density of 3, this gives (1080 − 48·2·2 −
        // 114) / 2 = 387px per card.
        val itemWidth =
            (parent.context.getScreenWidth() - (dpToPx(16) * 2 * SPAN_COUNT) - ITEM_SPACING_DP) / SPAN_COUNT
        // The width is set only when the holder is non-null.
        holder?.run {
            itemView.updateLayoutParams<RecyclerView.LayoutParams> {
                this.width = itemWidth
            }
        }
        return holder
    }
}
