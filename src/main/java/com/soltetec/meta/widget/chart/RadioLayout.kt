/*
 * Stacks text items in equal-height rows and keeps one checked, reporting changes through the
 * listener given to setItems.
 */
package com.soltetec.meta.widget.chart

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import app.support.numbers.dpToPx

class RadioLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    private var selectedIndex = 0

    private var onSelectedListener: ((RadioLayout, Int) -> Unit)? = null

    private val itemSpacing = 2.dpToPx()

    init {
        orientation = VERTICAL
    }

    fun setItems(dataList: List<String>, block: (RadioLayout, Int) -> Unit) {
        removeAllViews()
        // weightSum equals the item count and each item has weight 1, so every row gets an equal
        // share of the height left after the 2 dp gaps.
        weightSum = dataList.size.toFloat()
        onSelectedListener = block
        selectedIndex = 0
        dataList.forEachIndexed { index, t ->
            val item = RadioItemLayout(context)

            item.setData(t)
            item.tag = index
            item.setChecked(index == selectedIndex)
            // A click on the checked item does nothing. Otherwise the old item is found by child
            // index, which equals its tag because items are added in order, and is unchecked
            // before the listener fires. The initial selection of index 0 does not call the
            // listener.
            item.setOnClickListener {
                if (it.tag != selectedIndex) {
                    item.setChecked(true)
                    if (selectedIndex in dataList.indices) {
                        (getChildAt(selectedIndex) as? RadioItemLayout)?.setChecked(false)
                    }
                    selectedIndex = it.tag as Int
                    onSelectedListener?.invoke(this, selectedIndex)
                }

            }
            addView(item, LayoutParams(LayoutParams.MATCH_PARENT, 0).apply {
                weight = 1.0f
                topMargin = if (index > 0) itemSpacing else 0
            })
        }
    }
}
