/*
 * Binds diagnosis history rows, each with a stock name, a creation time or an expandable list of
 * history times, an add-to-watchlist button and a diagnosis button. A full bind goes through
 * bindItem. notifyOptionalChanged and notifyHistoryTimeChanged send string payloads, and
 * bindItemWithPayloads matches them to refresh only the add button or only the history list.
 * Expansion, added state and history times live on the item, so recycled views rebuild from it.
 * Expanding a row that has no times calls requestHistoryBlock, and the list appears once
 * notifyHistoryTimeChanged is called for that position.
 */
package com.soltetec.meta.history

import android.graphics.Color
import android.widget.LinearLayout
import app.service.ServiceHolder
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.getColorCompat
import app.support.numbers.setGone
import app.support.numbers.setVisible
import app.support.numbers.setVisibleOrGone
import app.support.numbers.toLongOrZero
import app.text2.toLongOrZero
import com.nortevio.arch.mvvm.BaseViewBindingAdapter
import com.lorneza.data.Stock
import com.soltetec.meta.R
import com.soltetec.meta.data.DiagnosisHistoryItemBean
import com.soltetec.meta.databinding.MyDiagnosisHistoryItemBinding
import com.soltetec.newstar.base.support.widget.FontTextView
import datetime.format
import meta.facade.MetaNavigator
import ui.drawable.GradientBuilder
import extensions.getColorCompat
import extensions.toLongOrZero

/**
 * requestHistoryBlock receives the item and its bound position so the caller can load times and
 * refresh that row. onItemClick may be null.
 */
class DiagnosisHistoryAdapter(
    private val requestHistoryBlock: (stock: DiagnosisHistoryItemBean, position: Int) -> Unit,
    private val onItemClick: ((position: Int) -> Unit)?,
) : BaseViewBindingAdapter<DiagnosisHistoryItemBean, MyDiagnosisHistoryItemBinding>() {


    //添加自选后刷新
    fun notifyOptionalChanged(position: Int) {
        // The payload string must match the one checked in bindItemWithPayloads, or the partial
        // refresh does nothing.
        notifyItemChanged(position, "isOptionalChange")
    }

    //历史访问日期变化后刷新
    fun notifyHistoryTimeChanged(position: Int) {
        notifyItemChanged(position, "historyTimeChange")
    }

    private fun fillHistoryTimes(
        viewBinding: MyDiagnosisHistoryItemBinding,
        item: DiagnosisHistoryItemBean
    ) {
        // Old child views are removed first so rebinding does not add the times twice; when
        // hasHistory is false the layout keeps whatever it held.
        if (item.hasHistory()) {
            viewBinding.historyLayout.removeAllViews()
            val context = viewBinding.root.context
            item.historyTimes?.forEach { time ->
                viewBinding.historyLayout.addView(
                    FontTextView(context).apply {
                        layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                        setPadding(0, dpToPx(3), 0, 0)
                        setTypeFace(1)
                        setTextColor(getColorCompat(context, R.color.text_999))
                        textSize = 12f
                        text = time
                    }
                )
            }
        }
    }

    override fun bindItemWithPayloads(
        viewBinding: MyDiagnosisHistoryItemBinding,
        item: DiagnosisHistoryItemBean,
        position: Int,
        payloads: MutableList<Any>
    ) {
        super.bindItemWithPayloads(viewBinding, item, position, payloads)
        // Both payloads are checked with contains, so a merged refresh carrying both updates both
        // parts.
        if (payloads.contains("isOptionalChange")) {
            // On this payload only the add button's visibility is refreshed, hidden once the
            // stock is added.
            viewBinding.addStockImage.setVisibleOrGone(!item.isAddOptional)
        }

        if (payloads.contains("historyTimeChange")) {
            fillHistoryTimes(viewBinding, item)
            // Shown whatever isExpendTimes says, because this payload follows an expand that had
            // to request its times.
            viewBinding.historyLayout.setVisible()
        }
    }

    override fun bindItem(
        viewBinding: MyDiagnosisHistoryItemBinding,
        item: DiagnosisHistoryItemBean,
        position: Int
    ) {
        viewBinding.apply {
            stockNameText.text = item.name
            var createTime = item.createTime.toLongOrZero().format()
            // When createTime converts to 0 and history times exist, the first history time string
            // is shown instead of a formatted zero.
            if (!item.historyTimes.isNullOrEmpty() && item.createTime.toLongOrZero() == 0L) {
                createTime = item.historyTimes?.get(0).orEmpty()
            }
            createTimeText.text = createTime
            arrowImage.apply {
                setImageResource(
                    if (item.isExpendTimes) {
                        R.mipmap.ic_history_arrow_up
                    } else {
                        R.mipmap.ic_history_arrow_down
                    }
                )
                // The arrow is shown only when the item has history, so other rows cannot be
                // expanded.
                setVisibleOrGone(item.hasHistory())

                // Visibility follows the stored flag so a recycled view shows this item's state,
                // not the previous one's.
                if (item.isExpendTimes) {
                    historyLayout.setVisible()
                    createTimeText.setGone()
                } else {
                    historyLayout.setGone()
                    createTimeText.setVisible()
                }
                fillHistoryTimes(viewBinding, item)

                setOnClickListener {
                    if (item.isExpendTimes) {
                        historyLayout.setGone()
                        createTimeText.setVisible()
                        arrowImage.setImageResource(R.mipmap.ic_history_arrow_down)
                    } else {
                        // Expanding with no times loaded asks for them and leaves the list hidden;
                        // the payload refresh shows it later.
                        if (item.historyTimes.isNullOrEmpty()) {
                            requestHistoryBlock.invoke(item, position)
                        } else {
                            historyLayout.setVisible()
                            createTimeText.setGone()
                        }
                        arrowImage.setImageResource(R.mipmap.ic_history_arrow_up)
                    }
                    // The flag flips in both branches, so an expand that only sent a request is
                    // still recorded as expanded.
                    item.isExpendTimes = !item.isExpendTimes
                }
            }
            addStockImage.apply {
                setVisibleOrGone(!item.isAddOptional)
                setOnClickListener {
                    // The callback marks the item as added and refreshes just the button through
                    // the payload path, using the position captured at bind time.
                    ServiceHolder.getPrimaryService()?.addStockOption(item.toStock(), true, sourceValue = "mine", "", updateView = {
                        item.isAddOptional = true
                        notifyOptionalChanged(position)
                    })
                }
            }

            diagnosisText.apply {
                background = GradientBuilder(root.context).apply {
                    setSolidColor(Color.WHITE)
                    setStrokeColorRes(R.color.color_ED3437)
                    setStrokeWidthDp(1)
                    setCornerRadiusDp(14)
                }.build()
                setOnClickListener {
                    // The callback runs before navigation, with the position from this bind.
                    onItemClick?.invoke(position)
                    val context = it.context
                    // Null symbol, market and name are passed as empty strings.
                    MetaNavigator.openZalriTiaWithSource(
                        context,
                        virtualId = item.symbol.orEmpty(),
                        topicId = item.market.orEmpty(),
                        stockCode = item.name.orEmpty(),
                        mode = 1,
                        currentIndexId = "mine",
                        floatMode = 0,
                    )
                }
            }
        }
    }

    /**
     * Only name, market and symbol are copied into the new Stock.
     */
    private fun DiagnosisHistoryItemBean.toStock(): Stock = Stock().also {
        it.name = name
        it.market = market
        it.symbol = symbol
    }
}
