/*
 * Binds recommended stock rows with the stock name, an optional checkbox, a percent change colored
 * by direction and an add/remove button for the optional list. Button taps go through
 * ServiceHolder.primaryService. If the stock is already optional, a permission check runs and its
 * update callback calls tertiaryAction. Otherwise the stock is added and the completion callback
 * calls secondaryAction. Partial rebinds keyed by string payloads refresh just the percent, the
 * checkbox or the add/remove icon without rebinding the whole row.
 */
package app.guide3

import adapter.BindingAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.service.ServiceHolder
import app.support.numbers.getColorCompat
import app.support.numbers.setClickListener
import app.support.numbers.setVisibleOrGone
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.meta.R
import com.soltetec.meta.databinding.VirtualRecommendStockItemBinding
import com.soltetec.meta.panel.pk.data.WrapperStock
import com.belromex.view.recyclerview.viewholder.BaseViewHolder
import quote.text.StockChanges
import quote.text.StockFormats

@NBSInstrumented
class StockRecommendItemDelegate(
    private val clickAction: (Int, WrapperStock) -> Unit,
    private val secondaryAction: ((Int, WrapperStock) -> Unit)? = null,
    private val tertiaryAction: ((Int, WrapperStock) -> Unit)? = null
) : BindingAdapter<WrapperStock, VirtualRecommendStockItemBinding>() {

    /**
     * 获取涨跌颜色
     */
    private fun getChangeColor(binding: VirtualRecommendStockItemBinding, d: Double?): Int {
        // Null and zero both map to the flat color, positive values to the rise color and negative
        // values to the fall color. For example, 0.5 picks the rise color and -0.5 the fall color.
        return if (d == null) {
            binding.root.context.getColorCompat(R.color.common_ping)
        } else if (d > 0) {
            binding.root.context.getColorCompat(R.color.common_zhang)
        } else if (d < 0) {
            binding.root.context.getColorCompat(R.color.common_die)
        } else {
            binding.root.context.getColorCompat(R.color.common_ping)
        }
    }

    private fun bindPercent(
        item: WrapperStock,
        binding: VirtualRecommendStockItemBinding,
    ) {
        // Missing last or previous-close prices fall back to 0f before formatting. The color comes
        // separately from StockChanges.priceChange, so the text and the color are computed by
        // different calls.
        binding.percentText.text = StockFormats.formatPercentChange(
            item.dynaQuotation?.lastPrice?.toFloat() ?: 0f,
            item.statistics?.preClosePrice?.toFloat() ?: 0f, 2
        )
        binding.percentText.setTextColor(getChangeColor(binding, StockChanges.priceChange(item)))
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<VirtualRecommendStockItemBinding>,
        item: WrapperStock
    ) {
        holder.binding.apply {
            // Both flags are nullable Booleans, and comparing with true treats null as false. So a
            // null showCheckLabel hides the checkbox and a null stockChecked leaves it unchecked.
            cbStock.visibility = if (item.showCheckLabel == true) View.VISIBLE else View.GONE
            cbStock.isChecked = item.stockChecked == true
            // 股票名称
            tvStockItem.text = item.name ?: ""
            bindPercent(item, holder.binding)
            root.setClickListener {
                clickAction(holder.layoutPosition, item)
            }
            imageAddOrDelete.setVisibleOrGone(item.showOptional)
            if (item.showOptional) {
                // The icon reflects the optional state at bind time. A later change needs the
                // optional-state payload to redraw it.
                val navigator =ServiceHolder.primaryService
                val isOption = navigator?.isStockOptional(item) == true
                imageAddOrDelete.setImageResource(if (isOption) R.mipmap.meta_ic_small_delete else R.mipmap.meta_ic_small_add)
                imageAddOrDelete.setOnClickListener {
                    // The service is fetched again and the optional state is rechecked at tap
                    // time, rather than reusing the value read at bind time.
                    val navigator =ServiceHolder.primaryService
                    if (navigator?.isStockOptional(item) == true) {
                        //先去检查权限
                        navigator.checkStockPermission(
                            stock = item,
                            source = "other",
                            updateView = {
                                tertiaryAction?.invoke(holder.layoutPosition, item)
                            })
                    } else {
                        // If the service is null, this call is skipped and secondaryAction never
                        // runs.
                        navigator?.addStockOption(
                            item,
                            true,
                            "other",
                            "",
                            "other",
                            "",
                        ) {
                            secondaryAction?.invoke(holder.layoutPosition, item)
                        }
                    }
                }
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<VirtualRecommendStockItemBinding>, item: WrapperStock, payloads: List<Any>) {
        // An empty payload list means a full rebind, which is handed to the base implementation.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, item, payloads)
        } else {
            // Each payload key is checked on its own, so one update can carry several keys and
            // refresh each matching part. Unknown keys change nothing.
            if (payloads.contains("notifyPercent")) {
                bindPercent(item, holder.binding)
            }
            if (payloads.contains("checkState")) {
                holder.binding.cbStock.isChecked = item.stockChecked == true
            }
            if (payloads.contains("payload_item_in_optional_state")) {
                val navigator =ServiceHolder.primaryService
                val isOption = navigator?.isStockOptional(item) == true
                holder.binding.imageAddOrDelete.setImageResource(if (isOption) R.mipmap.meta_ic_small_delete else R.mipmap.meta_ic_small_add)
            }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): VirtualRecommendStockItemBinding {
        return VirtualRecommendStockItemBinding.inflate(inflater, parent, false)
    }
}
