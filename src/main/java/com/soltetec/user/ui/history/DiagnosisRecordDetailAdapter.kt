/*
 * Binds each RecordDetailData row: stock name and code, live price and change, the optional-list
 * icon, a foldable list of information entries, and the change since the first and last recorded
 * prices. convert does a full bind, while notifyItemChanged with a string payload
 * ("subscribeData", "addOptional", "foldView", "updateReadStatus") sends partial updates that
 * convertPayloads routes to only the affected views. A tap on a nested entry stores
 * clickedSubIndex and clickedPosition, which refreshReadStatus checks and the "updateReadStatus"
 * payload reuses. setNewData copies price, range and name from matching old rows, so a reload
 * keeps the quotes already received.
 */
package com.soltetec.user.ui.history

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.quote.util.colorForValue
import app.quote.util.setAmountText
import app.quote.util.setPercentWithColor
import app.support.numbers.dpToPx
import app.support.numbers.orSpacedDashes
import app.support.numbers.setGone
import app.support.numbers.setVisible
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.basemeta.widget.YtxBaseQuickAdapter
import com.soltetec.user.R
import com.soltetec.user.data.RecordDetailData
import com.soltetec.user.databinding.ItemDiagnosisRecordBinding
import com.soltetec.user.ui.view.FoldRecycleView
import com.sina.ggt.httpprovider.utils.orDefault

class DiagnosisRecordDetailAdapter(
    private val mode: Int,
    val onInformationItemClick: (position: Int, symbol: String?, time: String?, stockName: String?) -> Unit
) : YtxBaseQuickAdapter<RecordDetailData, BaseViewHolder>(R.layout.item_diagnosis_record) {
    /**
     * Holds the views of the row bound most recently; every convert call overwrites it, so it
     * never refers to any other row.
     */
    private var binding: ItemDiagnosisRecordBinding? = null
    /**
     * -1 means no nested entry has been tapped yet; onCountClick sets both this and
     * clickedPosition.
     */
    private var clickedSubIndex = -1
    private var clickedPosition = -1

    override fun convert(helper: BaseViewHolder, item: RecordDetailData) {
        binding = ItemDiagnosisRecordBinding.bind(helper.itemView)
        helper.addOnClickListener(R.id.ivOptional, R.id.tvRecordDiagnosis, R.id.clStockInfo)
        // The cast assumes ivOptional's parent is a LinearLayout; any other parent type throws
        // ClassCastException here.
        val layoutParams = binding?.ivOptional?.layoutParams as LinearLayout.LayoutParams
        // Mode 1 shows the diagnosis entry next to the optional icon
        if (mode == 1) {
            layoutParams.marginEnd = 25.dpToPx()
            binding?.tvRecordDiagnosis?.setVisible()
        } else {
            layoutParams.marginEnd = 16.dpToPx()
            binding?.tvRecordDiagnosis?.setGone()
        }
        // Assigning the params back is what applies the changed margin to the view.
        binding?.ivOptional?.layoutParams = layoutParams
        binding?.tvStockName?.text = item.stockName.orSpacedDashes()
        if (!item.symbol.isNullOrEmpty() && !item.market.isNullOrEmpty()) {
            // For example, symbol "600000" with market "sh" shows "600000.SH"; if either part is
            // null or empty, the code is left blank.
            binding?.tvStockCode?.text = "${item.symbol}.${item.market?.uppercase()}"
        } else {
            binding?.tvStockCode?.text = ""
        }
        binding?.tvPrice?.setAmountText(item.price)
        binding?.tvPrice?.setTextColor(colorForValue(item.range))
        binding?.tvPriceRange?.setPercentWithColor(item.range, true)
        if (item.isAddOptional) {
            binding?.ivOptional?.setImageResource(R.mipmap.me_ic_added_optional)
        } else {
            binding?.ivOptional?.setImageResource(R.mipmap.me_ic_add_optional)
        }
        if (!item.userStockListInformationList.isNullOrEmpty()) {
            binding?.foldRv?.setVisible()
            binding?.foldRv?.setOnChangedListener(object : FoldRecycleView.OnChangedListener {
                override fun onExpandChanged(isExpand: Boolean) {
                    // The item stores the inverse of the reported flag, and update below receives
                    // !item.isExpand, so the view gets back the same state it reported.
                    item.isExpand = !isExpand
                    // The "foldView" payload makes convertPayloads re-run only foldRv.update
                    // instead of rebinding the whole row.
                    notifyItemChanged(helper.layoutPosition, "foldView")
                }

                override fun onCountClick(index: Int, symbol: String?, date: String?) {
                    // Remembers the tapped entry and row so that a later refreshReadStatus call
                    // can redraw that entry's read state.
                    clickedSubIndex = index
                    clickedPosition = helper.layoutPosition
                    onInformationItemClick.invoke(helper.layoutPosition, item.symbol.orDefault(), symbol.orDefault(), date.orDefault())
                }
            })
            binding?.foldRv?.update(
                !item.isExpand,
                item.userStockListInformationList,
                mode,
                item.symbol,
                item.stockName
            )
        } else {
            binding?.foldRv?.setGone()
        }
        val stockRange = item.userStockListStockRange
        // With no range data, the first-price block is hidden, and setRangeText with a null
        // comparison shows "- -". The early return skips the first and last range code below.
        if (stockRange == null) {
            binding?.clFirst?.setGone()
            // The recent time and last range are cleared before returning.
            binding?.tvRecentTime?.text = ""
            setRangeText(item.price, null, binding?.tvLastRange)
            return
        }
        // A missing first time hides only the first block; the last time and last range are still
        // set below.
        if (stockRange.firstTime.isNullOrEmpty()) {
            binding?.clFirst?.setGone()
        } else {
            binding?.clFirst?.setVisible()
            binding?.tvFirstTime?.text = stockRange.firstTime
            setRangeText(item.price, stockRange.firstPrice, binding?.tvFirstRange)
        }
        binding?.tvRecentTime?.text = stockRange.lastTime
        setRangeText(item.price, stockRange.lastPrice, binding?.tvLastRange)
    }

    override fun convertPayloads(helper: BaseViewHolder, item: RecordDetailData?, payloads: MutableList<Any>) {
        super.convertPayloads(helper, item, payloads)
        item ?: return

        // Only the last payload is handled, so if several notifications are merged before binding,
        // the earlier ones are ignored.
        when (payloads.lastOrNull()) {
            "subscribeData" -> {
                val tvPrice = helper.getView<TextView>(R.id.tvPrice)
                val tvPriceRange = helper.getView<TextView>(R.id.tvPriceRange)
                val tvLastRange = helper.getView<TextView>(R.id.tvLastRange)
                val tvFirstRange = helper.getView<TextView>(R.id.tvFirstRange)
                helper.getView<TextView>(R.id.tvStockName).text = item.stockName.orSpacedDashes()
                tvPrice.setAmountText(item.price)
                tvPrice.setTextColor(colorForValue(item.range))
                tvPriceRange.setPercentWithColor(item.range, true)
                // Both ranges are recomputed against the new price; if userStockListStockRange is
                // null, both show "- -".
                setRangeText(item.price, item.userStockListStockRange?.lastPrice, tvLastRange)
                setRangeText(item.price, item.userStockListStockRange?.firstPrice, tvFirstRange)
            }
            "addOptional" -> {
                val imageView = helper.getView<ImageView>(R.id.ivOptional)
                if (item.isAddOptional) {
                    imageView.setImageResource(R.mipmap.me_ic_added_optional)
                } else {
                    imageView.setImageResource(R.mipmap.me_ic_add_optional)
                }
            }
            "foldView" -> {
                val foldRecycleView = helper.getView<FoldRecycleView>(R.id.foldRv)
                foldRecycleView.update(
                    !item.isExpand,
                    item.userStockListInformationList,
                    mode,
                    item.symbol,
                    item.stockName
                )
            }
            "updateReadStatus" -> {
                val foldRecycleView = helper.getView<FoldRecycleView>(R.id.foldRv)
                // clickedSubIndex is shared by the whole adapter, so it holds the entry tapped
                // most recently in any row.
                foldRecycleView.refreshAdapterItem(clickedSubIndex)
            }
        }
    }

    fun refreshReadStatus(position: Int) {
        // clickedPosition is only checked to be set; the position argument decides which row is
        // refreshed.
        if (clickedPosition != -1 && clickedSubIndex != -1) {
            notifyItemChanged(position, "updateReadStatus")
        }
    }

    fun refreshOptional(position: Int) {
        notifyItemChanged(position, "addOptional")
    }

    override fun setNewData(data: MutableList<RecordDetailData>?) {
        val mData = data
        if (!mData.isNullOrEmpty()) {
            // Merging happens only when both lists are non-empty and the new list is no longer
            // than the current one. Rows match on case-insensitive market plus exact symbol, so an
            // old row with market "SH" and symbol "600000" fills in a new "sh"/"600000" row.
            if (this.data.isNotEmpty() && mData.size <= this.data.size) {
                for ((index, recordDetailData) in mData.withIndex()) {
                    val oldData = this.data.find {
                        it.market?.lowercase() == recordDetailData.market?.lowercase() && it.symbol == recordDetailData.symbol
                    }
                    oldData ?: continue
                    recordDetailData.price = oldData.price
                    recordDetailData.range = oldData.range
                    recordDetailData.stockName = oldData.stockName
                }
            }
        }
        // A null or empty list is passed through unchanged.
        super.setNewData(mData)
    }

    fun refreshPrice(position: Int) {
        notifyItemChanged(position, "subscribeData")
    }

    private fun setRangeText(price: Double?, compareValue: Double?, view: TextView?) {
        // For example, price 11.0 against 10.0 gives (11 - 10) / 10 * 100 = 10.0 percent. A null
        // or non-positive price, or a null or zero comparison value, shows "- -", which also
        // avoids dividing by zero.
        if (price != null && price > 0.0 && compareValue != null && compareValue != 0.0) {
            view?.setPercentWithColor((price - compareValue) / compareValue * 100, true)
        } else {
            view?.text = "- -"
        }
    }
}
