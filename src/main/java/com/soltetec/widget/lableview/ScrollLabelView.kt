/*
 * Builds a horizontal row of text labels from a list of LabelConfig entries, and lets each label
 * with a recognized sort type cycle its sort direction when tapped. setLabels rebuilds the row
 * through createLabelView. That method sizes each TextView from its config and, for sortable
 * labels, adds an icon and a click handler. Each click changes the tapped config's sortType, makes
 * it the selected label, redraws its icon and reports it through sortTypeCallBack. getSortTypeStr
 * later reads the state of the selected label.
 */
package com.soltetec.widget.lableview

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.label.LabelConfig
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.getColorCompat
import extensions.getColorCompat
import app.support.numbers.getDrawableCompat
import extensions.getDrawableCompat
import com.soltetec.widget.OptiHorizontalScrollView
import com.soltetec.widget.R
import com.soltetec.widget.databinding.WidgetViewScrollLableTitleBinding
import kotlin.collections.getOrNull
import delegate.ViewBindingProperty

class ScrollLabelView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val defaultIcon = context.getDrawableCompat(R.mipmap.ic_sort_default)
    private val ascIcon = context.getDrawableCompat(R.mipmap.ic_sort_ascending)
    private val descIcon = context.getDrawableCompat(R.mipmap.ic_sort_descending)

    private val viewBindingDelegate: ViewBindingProperty<ScrollLabelView, WidgetViewScrollLableTitleBinding> =
        ViewBindingProperty(WidgetViewScrollLableTitleBinding::class.java)
    private val viewBinding: WidgetViewScrollLableTitleBinding by viewBindingDelegate

    private var labelList: List<LabelConfig>? = null
    /**
     * Starts as the entry at the selectedIndex passed to setLabels, or null when that index is out
     * of range; after that it becomes whichever sortable label was tapped last.
     */
    private var selectedLabel: LabelConfig? = null
    private val labelViews = mutableListOf<TextView>()
    private val labelPadding: Int = dpToPx(3)

    /**
     * Because this is lateinit, tapping a sortable label before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sortTypeCallBack: (LabelConfig) -> Unit

    fun getScrollView(): OptiHorizontalScrollView = viewBinding.scrollContainer

    fun setLabels(
        data: List<LabelConfig>,
        selectedIndex: Int = 0,
        createCallBack: ((TextView) -> Unit)? = null
    ) {
        // Clearing both the layout and labelViews first stops repeated calls from stacking old
        // labels; an empty list leaves an empty row and a null selection.
        viewBinding.labelLayout.removeAllViews()
        selectedLabel = data.getOrNull(selectedIndex)
        labelList = data
        labelViews.clear()
        for (labelConfig in data) {
            val labelView = createLabelView(labelConfig, createCallBack)
            viewBinding.labelLayout.addView(labelView)
            labelViews.add(labelView)
        }
    }

    private fun createLabelView(
        labelConfig: LabelConfig,
        createCallBack: ((TextView) -> Unit)? = null
    ): TextView {
        val labelView = TextView(context).apply {
            text = labelConfig.labelName
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
            setTextColor(context.getColorCompat(R.color.color_888888))
            // labelType is used as the width in dp and offset as the start margin, so labelType 80
            // gives an 80 dp wide label that fills the row's full height.
            layoutParams = LinearLayout.LayoutParams(dpToPx(labelConfig.labelType), ViewGroup.LayoutParams.MATCH_PARENT)
                .apply {
                    marginStart = dpToPx(labelConfig.offset)
                }
            // The callback runs after the text, colour and layout params are set, so it can
            // override them; gravity and the sort icon are applied after it, so they replace any
            // changes it makes to those.
            createCallBack?.invoke(this)
            gravity = labelConfig.gravity
            if (hasSortIcon(labelConfig.sortType)) {
                compoundDrawablePadding = labelPadding
                setCompoundDrawablesWithIntrinsicBounds(null, null, getLabelIcon(labelConfig), null)
                setOnClickListener {
                    // Only this label's config changes, and other labels keep their sortType and
                    // icon. Starting from "default", taps go asc, desc, asc and so on.
                    labelConfig.sortType = nextSortType(labelConfig.sortType)
                    selectedLabel = labelConfig
                    setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        getLabelIcon(labelConfig),
                        null
                    )
                    sortTypeCallBack.invoke(labelConfig)
                }
            }
        }
        return labelView
    }

    private fun getLabelIcon(label: LabelConfig): Drawable? {
        return getIconForSortType(label.sortType)
    }

    private fun getIconForSortType(sortType: String): Drawable? {
        return when (sortType) {
            "asc" -> ascIcon
            "desc" -> descIcon
            "default" -> defaultIcon
            else -> null
        }
    }

    private fun hasSortIcon(sortType: String): Boolean {
        return when (sortType) {
            "asc", "desc", "default" -> true
            else -> false
        }
    }

    /**
     * 获取下一个排序状态
     */
    private fun nextSortType(currentSortType: String): String {
        // Any value outside the three known types maps to "NOTHING", which has no icon. Clicks
        // only reach here for the known types, so on that path the result is always "asc" or
        // "desc".
        return when (currentSortType) {
            "asc" -> "desc"
            "desc" -> "asc"
            "default" -> "asc"
            else -> "NOTHING"
        }
    }

    /**
     * 获取当前排序状态
     */
    fun getSortTypeStr(): String {
        // A selected label still in "default" reports "desc"; with no selection or an unrecognized
        // type the result is an empty string.
        return when (selectedLabel?.sortType) {
            "asc" -> "asc"
            "desc", "default" -> "desc"
            else -> ""
        }
    }
}
