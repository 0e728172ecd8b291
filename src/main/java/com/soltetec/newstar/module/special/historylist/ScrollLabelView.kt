/*
 * Lays out a horizontal row of text labels from LabelConfig items and lets sortable labels cycle
 * their sort order when tapped. setData rebuilds every label view. Each tap on a sortable label
 * stores the new order in that item, marks it selected, swaps its icon and reports it through
 * sortTypeCallBack. sortTypeStr then turns the selected item's order into a string, treating
 * default as descending.
 */
package com.soltetec.newstar.module.special.historylist

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.LinearLayout
import android.widget.TextView
import com.soltetec.widget.OptiHorizontalScrollView
import com.soltetec.widget.R
import com.soltetec.widget.databinding.WidgetViewScrollLableTitleBinding
import app.label.LabelConfig as LabelItem
import java.util.ArrayList
import common.DensityUtil
import utils.ResourceUtils
import binding.ViewBindingProperty

/**
 * 历史列表标签栏，支持点击排序
 */
class ScrollLabelView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var items: List<LabelItem>? = null
    /**
     * Must be assigned before any sortable label is tapped, since the click handler calls it
     * without a check.
     */
    lateinit var sortTypeCallBack: (LabelItem) -> Unit
    /**
     * Set by setData from the initial index and replaced by each tapped item; it is null when the
     * index falls outside the list.
     */
    private var selectedItem: LabelItem? = null

    //默认排列Item的图标
    private val defaultIcon = ResourceUtils.getDrawable(context, R.mipmap.ic_sort_default)

    //向上排列Item的图标
    private val ascIcon = ResourceUtils.getDrawable(context, R.mipmap.ic_sort_ascending)

    //向下排列Item的图标
    private val descIcon = ResourceUtils.getDrawable(context, R.mipmap.ic_sort_descending)


    private val viewBindingDelegate =
        ViewBindingProperty(WidgetViewScrollLableTitleBinding::class.java)
    private val viewBinding by viewBindingDelegate

    private val iconPadding = DensityUtil.dp2px(3)
    /**
     * Holds the label views in the same order as the data.
     */
    private val labelViews: MutableList<TextView> = ArrayList()

    val scrollView: OptiHorizontalScrollView
        get() = viewBinding.scrollContainer

    /**
     * "default" reports as "desc"; no selection, or a non-sortable item, reports "".
     */
    val sortTypeStr: String
        get() {
            return when (selectedItem?.sortType) {
                "default", "desc" -> "desc"
                "asc" -> "asc"
                else -> ""
            }
        }

    private fun createLabelView(
        item: LabelItem, l: ((TextView) -> Unit)?
    ): TextView {
        return TextView(context).apply {
            text = item.labelName
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
            setTextColor(ResourceUtils.getColor(context, R.color.color_888888))

            // labelType is used as the width in dp and offset as the start margin in dp.
            layoutParams = LayoutParams(
                DensityUtil.dp2px(item.labelType), LayoutParams.MATCH_PARENT
            ).apply {
                marginStart = DensityUtil.dp2px(item.offset)
            }
            // The caller's customizer runs before gravity is set, so any gravity it sets is
            // replaced by the item's.
            l?.invoke(this)
            gravity = item.gravity
            // Labels whose sortType is not default, desc or asc get neither an icon nor a click
            // handler.
            if (isSortable(item.sortType)) {
                compoundDrawablePadding = iconPadding
                setCompoundDrawablesWithIntrinsicBounds(
                    null, null, getItemIcon(item), null
                )

                setOnClickListener {
                    // The item object itself is changed, so the caller's list sees the new order.
                    // Only this label's icon is redrawn, and the other labels keep their earlier
                    // icons.
                    item.sortType = getNextSortType(item.sortType)
                    selectedItem = item

                    setCompoundDrawablesWithIntrinsicBounds(
                        null, null, getItemIcon(item), null
                    )
                    sortTypeCallBack(item)
                }
            }
        }
    }

    fun getItemIcon(item: LabelItem): Drawable? {
        return getSortIcon(item.sortType)
    }


    private fun isSortable(type: String): Boolean {
        return when (type) {
            "default", "desc", "asc" -> true
            else -> false
        }
    }

    /**
     * Default goes to asc, after which asc and desc alternate; only sortable types reach this from
     * the click handler.
     */
    private fun getNextSortType(current: String): String {
        return when (current) {
            "default", "desc" -> "asc"
            "asc" -> "desc"
            else -> "NOTHING"
        }
    }

    /**
     * Removes the old labels first, so a second call replaces the row rather than appending to it.
     */
    fun setData(
        data: List<LabelItem>, initialSelectedIndex: Int = 0, l: ((TextView) -> Unit)? = null
    ) {
        viewBinding.labelLayout.removeAllViews()
        selectedItem = data.getOrNull(initialSelectedIndex)
        items = data
        labelViews.clear()

        data.forEach {
            val labelView = createLabelView(it, l)
            viewBinding.labelLayout.addView(labelView)
            labelViews.add(labelView)
        }
    }

    /**
     * Any type outside the three known ones yields no icon.
     */
    fun getSortIcon(type: String): Drawable? {
        return when (type) {
            "asc" -> ascIcon
            "desc" -> descIcon
            "default" -> defaultIcon
            else -> null
        }
    }
}
