/*
 * Binds each NetInfo to a list row that shows its name and a net buy or net sell amount, and
 * forwards clicks to two caller-supplied callbacks. BaseQuickAdapter calls convert for each bound
 * row: a click on the inner clView goes to itemCallBack and a click on the whole row goes to
 * rootCallback, each with that row's item.
 */
package com.soltetec.meta.ui.activity.home.discover.market.adapter

import androidx.recyclerview.widget.RecyclerView
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.setClickListener
import app.support.numbers.toDoubleOrZero
import app.text2.toDoubleOrZero
import app.util.AmountFormatter
import com.nortevio.stock.chartmeta.util.StockUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.meta.R
import com.soltetec.meta.data.NetInfo
import com.soltetec.meta.databinding.MetaItemDragonListBinding
import kotlin.math.abs
import extensions.toDoubleOrZero

class DragonListAdapter(itemCallBack: (NetInfo)->Unit,rootCallback:(NetInfo)->Unit) :
    BaseQuickAdapter<NetInfo, BaseViewHolder>(R.layout.meta_item_dragon_list, arrayListOf()){
    private var itemCallBack = itemCallBack
    private var rootCallback = rootCallback
    override fun convert(holder: BaseViewHolder, item: NetInfo) {
        val binding = MetaItemDragonListBinding.bind(holder.itemView)
        binding.tvName.text = item.name
        val netAmount = item.netAmount.toDoubleOrZero()
        // A negative amount selects the sell label with its absolute value, so -1500 shows 1500
        // formatted; zero counts as a buy.
        binding.tvContent.text = if(netAmount < 0) {
            "净卖${AmountFormatter.formatAmount(abs(netAmount))}"
        }else{
            "净买${AmountFormatter.formatAmount(netAmount)}"
        }
        binding.tvContent.setTextColor(StockUtils.getChangeColorType(netAmount.toFloat()))
        val record = binding.root
        val params = record.layoutParams as RecyclerView.LayoutParams
        // Set on every bind so a recycled row always keeps the 10 dp top gap.
        params.topMargin = 10.dpToPx()
        record.layoutParams = params
        binding.clView.setClickListener {
            itemCallBack.invoke(item)
        }
        binding.root.setClickListener{
            rootCallback.invoke(item)
        }
    }

}
