/*
 * Shows a list of SpecialTopicMultipleItem entries in a RecyclerView inside this FrameLayout,
 * using ColumnDetailHeaderAdapter. Row clicks from the adapter go to
 * columnDetailHeaderItemListener. setData replaces the whole list. refreshItem redraws one row
 * after its item has changed.
 */
package com.soltetec.newstar.module.headline.specialtopic

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.soltetec.jupiter.databinding.ColumnDetailHeaderViewBinding
import com.soltetec.newstar.module.headline.publisher.model.SpecialTopicMultipleItem

class ColumnDetailHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {


    private val mBinding by lazy {
        ColumnDetailHeaderViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private val columnDetailHeaderAdapter by lazy {
        ColumnDetailHeaderAdapter().apply {
            // The adapter reports clicks as (position, item), but the public listener takes (item,
            // position), so the arguments are swapped here. The listener is read at click time, so
            // it can be set after construction.
            itemClickListener = { position: Int, item: SpecialTopicMultipleItem ->
                columnDetailHeaderItemListener?.invoke(item, position)
            }
        }
    }

    var columnDetailHeaderItemListener: ((SpecialTopicMultipleItem, position: Int) -> Unit)? =
        null

    /**
     * Reading mBinding forces the lazy inflation, which attaches the layout to this view while it
     * is being constructed.
     */
    init {
        mBinding.recyclerView.adapter = columnDetailHeaderAdapter
    }

    fun refreshItem(position: Int) {
        columnDetailHeaderAdapter.notifyItemChanged(position)
    }

    fun setData(data: MutableList<SpecialTopicMultipleItem>) {
        columnDetailHeaderAdapter.setNewData(data)
    }

}
