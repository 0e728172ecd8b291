/*
 * Binds the editable followed-stock list, where each row shows name and signed change percent and
 * switches between a delete icon and a selection checkbox. The editMode flag drives which control
 * convert shows and what a row tap does. Selection lives on each bean's stockChecked field:
 * checkedStocks reads it back, and the "update_item_delete_check" payload redraws just the
 * checkbox after a caller changes it.
 */
package com.soltetec.meta.ui.activity.home.discover.optional.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.meta.R
import com.soltetec.meta.data.MetaOptionalStockBean
import com.soltetec.meta.databinding.MetaItemOptionalOperationBinding
import app.support.numbers.setGone as gone
import app.support.numbers.orDashes
import app.support.numbers.setClickListener
import app.support.numbers.toDoubleOrZero
import app.text2.toDoubleOrZero
import app.support.numbers.setVisible as visible
import app.util.QuoteFormatter
import java.util.ArrayList
import extensions.toDoubleOrZero

/**
 * Callbacks receive the bound bean and the adapter position read when the row was bound.
 */
@NBSInstrumented
class MyOptionalDetailAdapter
(
    private val itemClickCallBack: (bean: MetaOptionalStockBean, pos: Int) -> Unit,
    val deleteStockCallBack: (bean: MetaOptionalStockBean, pos: Int) -> Unit,
    private val selectStockCallBack: (bean: MetaOptionalStockBean, pos: Int) -> Unit
) : BaseQuickAdapter<MetaOptionalStockBean, BaseViewHolder>(R.layout.meta_item_optional_operation, ArrayList()) {

    /**
     * 是否处于编辑选择状态
     */
    var editMode: Boolean = false
        set(value) {
            field = value
            // Leaving edit mode unchecks every stock so the next session starts empty; entering it
            // keeps existing flags.
            if (!field) {
                data.forEach { stock ->
                    stock.stockChecked = false
                }
            }
            // A full redraw is needed because every visible row must swap between icon and
            // checkbox.
            notifyDataSetChanged()
        }

    // Builds a new list on each read, in adapter order; it is empty when nothing is checked.
    val checkedStocks: List<MetaOptionalStockBean>
        get() {
            val list = mutableListOf<MetaOptionalStockBean>()
            data.forEach {
                if (it.stockChecked) {
                    list.add(it)
                }
            }
            return list
        }

    override fun convert(holder: BaseViewHolder, item: MetaOptionalStockBean) {
        val binding = MetaItemOptionalOperationBinding.bind(holder.itemView)

        val pos = holder.bindingAdapterPosition

        bindStockInfo(binding, item)
        if (editMode) {
            binding.imageAddOrDelete.gone()
            binding.cbStock.visible()
            // Checked state is shown through isSelected, the same property the payload path sets.
            binding.cbStock.isSelected = item.stockChecked
        } else {
            binding.imageAddOrDelete.visible()
            binding.cbStock.gone()
            binding.imageAddOrDelete.setImageResource(R.mipmap.meta_ic_small_delete)
        }
        binding.contentLayout.setOnClickListener {
            if (editMode) {
                // The adapter does not flip stockChecked itself here, so the caller updates the
                // bean and sends the check payload.
                selectStockCallBack.invoke(item, pos)
            } else {
                itemClickCallBack.invoke(item, pos)
            }
        }

        binding.imageAddOrDelete.setClickListener {
            // The icon is hidden in edit mode, but this guard still blocks deletion if a click
            // arrives then.
            if (!editMode) {
                deleteStockCallBack.invoke(item, pos)
            }
        }
    }

    override fun convertPayloads(holder: BaseViewHolder, item: MetaOptionalStockBean?, payloads: MutableList<Any>) {
        if (payloads.isEmpty() || item == null) {
            super.convertPayloads(holder, item, payloads)
        } else if (payloads[0] == "update_item_stock") {
            val binding = MetaItemOptionalOperationBinding.bind(holder.itemView)
            bindStockInfo(binding, item)
        } else if (payloads[0] == "update_item_delete_check") {
            val binding = MetaItemOptionalOperationBinding.bind(holder.itemView)
            binding.cbStock.isSelected = item.stockChecked
        }
    }

    fun bindStockInfo(binding: MetaItemOptionalOperationBinding, item: MetaOptionalStockBean) {
        binding.textName.text = item.stockName.orDashes()
        binding.textPercent.run {
            text = QuoteFormatter.formatSignedPercent(item.changePercent.toDoubleOrZero(), 2)
            setTextColor(QuoteFormatter.getChangeColor(mContext, item.changePercent, 0.0))
        }
    }


    companion object {
    }
}
