/*
 * Binds collected questions into rows that work in two modes. In select mode, taps on the text or
 * the arrow go to selectCallBack with the item and its position; otherwise a text tap goes to
 * clickListener. The payload_item_select payload refreshes only the arrow's selected state.
 * getSelectedItems and getSelectedQuestions read the selection back from the item flags.
 */
package com.soltetec.meta.ui.activity.home.discover.collect

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.meta.R
import com.soltetec.meta.databinding.MetaItemMyCollectBinding
import com.soltetec.meta.ui.activity.home.discover.model.CollectData
import ui.drawable.GradientBuilder
import app.support.numbers.getColorCompat
import extensions.getColorCompat
import app.support.numbers.setClickListener
import support.setClickListener

class MyCollectAdapter(private val selectCallBack: ((CollectData, Int) -> Unit), val clickListener: ((CollectData, Int) -> Unit)) :
    BaseQuickAdapter<CollectData, BaseViewHolder>(R.layout.meta_item_my_collect) {
    override fun convert(helper: BaseViewHolder, item: CollectData) {
        val binding = MetaItemMyCollectBinding.bind(helper.itemView)
        if (selectMode) {
            binding.ivArrow.setOnClickListener {
                // bindingAdapterPosition is read at tap time, so the position stays current after
                // rows above are inserted or removed.
                selectCallBack.invoke(item, helper.bindingAdapterPosition)
            }
            binding.menuText.setOnClickListener {
                selectCallBack.invoke(item, helper.bindingAdapterPosition)
            }
        }
        binding.ivArrow.isSelected = item.isSelected
        binding.menuText.background = GradientBuilder(mContext).apply {
            setCornerRadiusDp(8)
            setSolidColor(mContext.getColorCompat(R.color.transparent))
            setStrokeWidth(0.5f)
            setStrokeColor(Color.parseColor("#b3c6c6c6"))
        }.build()
        if (!selectMode) binding.menuText.setClickListener {
            clickListener.invoke(item, helper.bindingAdapterPosition)
        }
        helper.setText(R.id.menuText, item.question)
        // ivCheck and ivArrow receive opposite flags from selectMode, which switches which of the
        // two the row shows.
        helper.setGone(R.id.ivCheck, selectMode)
        helper.setGone(R.id.ivArrow, selectMode.not())
    }

    companion object {
        const val payload_item_select = "payload_item_select"
    }

    override fun convertPayloads(helper: BaseViewHolder, item: CollectData?, payloads: MutableList<Any>) {
        if (payloads.isNotEmpty() && item != null) {
            // Only the first payload is examined; an unknown payload leaves the row as it is and
            // does not fall back to a full bind.
            when (val type = payloads[0]) {
                payload_item_select -> {
                    val binding = MetaItemMyCollectBinding.bind(helper.itemView)
                    binding.ivArrow.isSelected = item.isSelected
                }

                else -> {
                }
            }
        } else {
            super.convertPayloads(helper, item, payloads)
        }
    }

    fun getSelectedQuestions() = data.filter {
        it.isSelected
    }.map {
        // A null question becomes an empty string, so the list has one entry per selected item.
        it.question ?: ""
    }

    fun getSelectedItems() = data.filter {
        it.isSelected
    }

    private var selectMode = false

    /**
     * Leaving select mode clears every item's flag first. A full notifyDataSetChanged follows
     * because convert wires different listeners and visibility for each mode.
     */
    fun setSelectMode(enabled: Boolean) {
        this.selectMode = enabled
        if (selectMode.not()) {
            data.forEach {
                it.isSelected = false
            }
        }
        notifyDataSetChanged()
    }
}
