/*
 * Builds the header row for a history list: one pinned label goes into contentContainer, and the
 * rest go into labelContainer inside a horizontal scroll view. Only the three labels listed in
 * isSortableLabel get a sort icon and a click handler. A click goes to onLabelClick. It rebuilds
 * every label, giving the clicked one its next sort type and resetting the others to "default",
 * then re-adds the views and reports the field name and new sort type to sortTypeCallBack. Callers
 * fill the row with setDataList(buildLabels()) and must assign sortTypeCallBack before the first
 * click.
 */
package com.soltetec.newstar.module.special.historylist

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import binding.ViewBindingProperty
import app.support.numbers.dpToPx
import app.support.numbers.getColorCompat
import app.support.numbers.getDrawableCompat
import com.soltetec.common.data.R
import com.soltetec.jupiter.databinding.FundResultStockLabelLayoutBinding
import com.soltetec.newstar.module.special.NewHorizontalScrollView

class HistoryResultLabelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * onLabelClick calls this with the field name from toSortField and the new sort type. It is
     * lateinit, so a click before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var sortTypeCallBack: (field: String, sortType: String) -> Unit

    private val viewBinding by ViewBindingProperty(FundResultStockLabelLayoutBinding::class.java)

    fun getNewHorizontalScrollView(): NewHorizontalScrollView {
        return viewBinding.scrollView
    }

    /**
     * Width and start margin come from the item. Non-sortable labels get neither an icon nor a
     * click listener.
     */
    fun createLabelView(historyListLabelItem: HistoryLabelItem): TextView {
        return TextView(context).apply {
            text = historyListLabelItem.labelName
            textSize = 13f
            setTextColor(context.getColorCompat(R.color.color_cc11141a))

            layoutParams = LinearLayout.LayoutParams(
                historyListLabelItem.width,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                marginStart = historyListLabelItem.marginStart
            }

            gravity = historyListLabelItem.gravity

            // 只有可排序标签才添加排序逻辑
            if (isSortableLabel(historyListLabelItem.labelName)) {
                // 添加排序图标
                compoundDrawablePadding = iconPadding
                // The sort icon goes in the end (right) drawable slot and is chosen from the
                // item's current sortType.
                setCompoundDrawablesWithIntrinsicBounds(
                    null, null, getSortIcon(historyListLabelItem), null
                )

                // 点击事件
                setOnClickListener {
                    // Passes this header view so onLabelClick can rebuild all labels through it.
                    onLabelClick(historyListLabelItem,this@HistoryResultLabelView,it)
                }
            }
        }
    }
    /**
     * Any value other than "up" or "down", including "default" and "", maps to the default icon.
     * getSortDrawable uses the same mapping.
     */
    fun getSortIcon(historyListLabelItem: HistoryLabelItem): Drawable? {
        return when (historyListLabelItem.sortType) {
            "up" -> drawableUp
            "down" -> drawableDown
            else -> drawableDefault
        }
    }


    /**
     * An unrecognised label falls back to "maxChangeRate", so a new sortable column needs its own
     * case here.
     */
    fun toSortField(sortField: String): String {
        return when (sortField) {
            "最大涨幅" -> "maxChangeRate"
            "市盈率(TTM)" -> "ttmPeRate"
            "入选时间" -> "tradeDay"
            else -> "maxChangeRate"
        }
    }

    /**
     * The cycle is default → down → up → down, so the first click sorts descending. An unknown
     * value gives "", which shows the default icon.
     */
    fun nextSortType(sortType: String): String {
        return when (sortType) {
            "default" -> "down"
            "up" -> "down"
            "down" -> "up"
            else -> ""
        }
    }

    fun getSortDrawable(sortType: String): Drawable? = when (sortType) {
        "up" -> drawableUp
        "down" -> drawableDown
        else -> drawableDefault
    }

    /**
     * These labels must match the cases in toSortField and onLabelClick. Otherwise a click
     * rebuilds nothing or reports the wrong field.
     */
    fun isSortableLabel(labelName: String): Boolean {
        return when (labelName) {
            "最大涨幅" -> true
            "市盈率(TTM)" -> true
            "入选时间" -> true
            else -> false
        }
    }

    /**
     * sortType is a var because onLabelClick advances it after rebuilding the list.
     */
    class HistoryLabelItem(
        val labelName: String,
        val width: Int,
        val marginStart: Int,
        val gravity: Int,
        val pinned: Boolean = false,
        var sortType: String = "default"
    )

    /**
     * These initialise in declaration order during construction, before any label view can be
     * created.
     */
    val drawableDefault: Drawable = context.getDrawableCompat(R.mipmap.ic_sort_default)
    val drawableUp: Drawable = context.getDrawableCompat(R.mipmap.ic_sort_ascending)
    val drawableDown: Drawable = context.getDrawableCompat(R.mipmap.ic_sort_descending)

    /**
     * Pixel sizes are converted once, when the view is constructed.
     */
    private val iconPadding = 3.dpToPx()
    private val spacing = 12.dpToPx()

    private val priceWidth = 64.dpToPx()
    private val changeWidth = 72.dpToPx()
    private val maxChangeRateWidth = 106.dpToPx()
    private val ttmPeRateWidth = 85.dpToPx()
    private val tradeDayWidth = 94.dpToPx()
    private val industryWidth = 106.dpToPx()

    /**
     * Each click passes one order argument, and the others keep "default", so at most one column
     * shows a direction. For example, buildLabels(orderTtmPeRate = "down") sets that column to
     * down and leaves the other two at default. The order of the adds sets the column order.
     */
    fun buildLabels(
        orderTradeDay: String = "default",
        orderTtmPeRate: String = "default",
        orderMaxChangeRate: String = "default"
    ): List<HistoryLabelItem> {
        return mutableListOf<HistoryLabelItem>().apply {
            // 固定标签
            add(HistoryLabelItem("股票名称", 80.dpToPx(), 12.dpToPx(), Gravity.START, true))

            // 滚动标签
            add(HistoryLabelItem("入选价", priceWidth, 5.dpToPx(), Gravity.END))
            add(HistoryLabelItem("最新价", priceWidth, spacing, Gravity.END))
            add(
                HistoryLabelItem(
                    "最大涨幅",
                    maxChangeRateWidth, spacing, Gravity.END, sortType = orderMaxChangeRate
                )
            )
            add(HistoryLabelItem("涨跌幅", changeWidth, spacing, Gravity.END))
            add(
                HistoryLabelItem(
                    "入选时间",
                    tradeDayWidth, spacing, Gravity.END, sortType = orderTradeDay
                )
            )
            add(
                HistoryLabelItem(
                    "市盈率(TTM)",
                    ttmPeRateWidth, spacing, Gravity.END, sortType = orderTtmPeRate
                )
            )
            add(HistoryLabelItem("所属行业", industryWidth, spacing, Gravity.END))
        }
    }

    /**
     * Earlier label views are discarded, so each listener captures the item from the latest list.
     * Each pinned item clears contentContainer first, so only the last pinned item stays.
     */
    fun setDataList(data: List<HistoryLabelItem>) {
        viewBinding.labelContainer.removeAllViews()
        for (item in data) {
            if (item.pinned) {
                viewBinding.contentContainer.removeAllViews()
                viewBinding.contentContainer.addView(createLabelView(item))
            } else {
                viewBinding.labelContainer.addView(createLabelView(item))
            }
        }
    }
}

/**
 * Top-level click handler, reached only from the listeners set in createLabelView.
 */
fun onLabelClick(historyListLabelItem: HistoryResultLabelView.HistoryLabelItem, view: HistoryResultLabelView,itemView: View?) {
    when (historyListLabelItem.labelName) {
        "最大涨幅" -> {
            view.setDataList(
                view.buildLabels(
                    orderMaxChangeRate = view.nextSortType(historyListLabelItem.sortType)
                )
            )
        }
        "市盈率(TTM)" -> {
            view.setDataList(
                view.buildLabels(
                    orderTtmPeRate = view.nextSortType(historyListLabelItem.sortType)
                )
            )
        }
        "入选时间" -> {
            view.setDataList(
                view.buildLabels(
                    orderTradeDay = view.nextSortType(historyListLabelItem.sortType)
                )
            )
        }
    }
    // The clicked item belongs to the list that was just replaced. Advancing it here only affects
    // the value sent to the callback, and that value equals the type already given to the new
    // views.
    historyListLabelItem.sortType = view.nextSortType(historyListLabelItem.sortType)
    // For example, a "default" TTM label yields ("ttmPeRate", "down").
    view.sortTypeCallBack(
        view.toSortField(historyListLabelItem.labelName),
        historyListLabelItem.sortType
    )
}
