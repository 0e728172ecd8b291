/*
 * Binds each AlarmStock to a row showing its name, percent change and watch-list icon. A full bind
 * also sets the background and two click handlers, and each handler sends a PlateAbnormalAction
 * with the row position to actionListener. refreshPercent asks for a partial rebind with the
 * PAYLOAD_PERCENT payload, and bindItemPayloads then redraws only the percent text and its color.
 */
package com.soltetec.newstar.module.quote.optional.plate

import app.optional.OptionalStockManager
import app.support.numbers.getColorCompat
import app.support.numbers.setClickListener
import app.util3.QuoteColorUtil
import com.nortevio.arch.mvvm.BaseViewBindingAdapter
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.PlateAbnormalItemLayoutBinding
import com.sina.ggt.httpprovider.data.QuoteAlarm
import quote.plate.QuoteHelper
import ui.drawable.createGradientDrawable

/**
 * 板块异动个股列表适配器
 */
internal class PlateAbnormalAdapter(
    val actionListener: (PlateAbnormalAction) -> Unit,
) : BaseViewBindingAdapter<QuoteAlarm.AlarmStock, PlateAbnormalItemLayoutBinding>() {
    override fun bindItem(
        viewBinding: PlateAbnormalItemLayoutBinding,
        item: QuoteAlarm.AlarmStock,
        position: Int,
    ) {
        viewBinding.root.background = createGradientDrawable(getContext(), getContext().getColorCompat(R.color.color_f7faff), 4)
        // 股票名称
        viewBinding.titleText.text = item.Name

        bindPercent(viewBinding, item)

        // 自选状态图标
        val stock = item.toStock()
        // The icon state is read from OptionalStockManager at bind time, so it changes only when
        // the row is bound again.
        val isAdd = OptionalStockManager.isInAllGroup(stock)
        viewBinding.addOptionalImage.setImageResource(
            if (isAdd) R.mipmap.ic_add_normal_disable else R.mipmap.ic_add_normal
        )

        // 条目点击事件
        viewBinding.stockLayout.setClickListener {
            actionListener.invoke(
                PlateAbnormalAction.PlateStockClick(stock, position)
            )
        }

        // 添加自选
        viewBinding.addOptionalImage.setClickListener {
            actionListener.invoke(PlateAbnormalAction.PlateAddOptionalClick(stock, position))
            // The row is rebound after the listener has run, so isInAllGroup is checked again and
            // the icon can switch to the disabled image.
            notifyItemChanged(position)
        }
    }

    override fun bindItemPayloads(
        viewBinding: PlateAbnormalItemLayoutBinding,
        item: QuoteAlarm.AlarmStock,
        position: Int,
        payloads: MutableList<Any>
    ) {
        super.bindItemPayloads(viewBinding, item, position, payloads)
        // Other rows are left to the base class. The percent is redrawn only when this payload is
        // in the list.
        if (PAYLOAD_PERCENT in payloads) {
            bindPercent(viewBinding, item)
        }
    }

    fun refreshPercent(position: Int) {
        notifyItemChanged(position, PAYLOAD_PERCENT)
    }

    private fun bindPercent(
        binding: PlateAbnormalItemLayoutBinding,
        stock: QuoteAlarm.AlarmStock,
    ) {
        binding.valueText.apply {
            // PriceLimit is a fraction: for example, 0.0123 becomes formatSignedPercent(1.23). The
            // color is chosen from the raw fraction.
            text = QuoteHelper.formatSignedPercent(stock.PriceLimit * 100)
            setTextColor(QuoteColorUtil.getQuotePriceColor(this@PlateAbnormalAdapter.getContext(), stock.PriceLimit))
        }
    }

    companion object {
        /**
         * This token marks a percent-only update, and bindItemPayloads finds it by equality in the
         * payload list.
         */
        private const val PAYLOAD_PERCENT = "percent"
    }
}
