/*
 * Header row for a sortable list: each column TextView is paired with a NorthStarListHead that
 * holds its sort field. Tapping a column cycles its sort order, swaps its arrow icon and reports
 * the head to listCallBack. Columns are registered once from init, and their registration order
 * also serves as the index into progressContent's children when another column's icon is reset. A
 * tap on stockTip reports a clear request instead.
 */
package com.soltetec.newstar.module.north.northstar.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import binding.ViewBindingProperty
import com.soltetec.jupiter.databinding.LayoutNorthStarListBinding
import com.soltetec.newstar.module.north.northstar.data.NorthStarListHead
import com.soltetec.newstar.module.quote.quote.quotelist.widget.NewHorizontalScrollView2
import app.support.numbers.setClickListener
import app.northstar2.NorthStarListListener

class NorthStarListHeadView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Optional; taps still change the header state while it is null, but nothing is reported.
     */
    var listCallBack: NorthStarListListener? = null
    private val headViewBindDelegate = ViewBindingProperty(LayoutNorthStarListBinding::class.java)

    private val mHeadViewBind by headViewBindDelegate
    private val headListLazy = lazy {
        arrayListOf<NorthStarListHead>()
    }


    private val headList: MutableList<NorthStarListHead> by headListLazy


    init {
        setupViews()
    }


    /**
     * Registration order must match the order of the columns inside progressContent, because
     * clearOtherSort resets icons by the same index.
     */
    private fun bindHeadViews() {
        with(mHeadViewBind) {
            addHeadItem(tvPercent, NorthStarListHead(needSort = false, sortField = "percent"))
            addHeadItem(tvScore, NorthStarListHead(needSort = true, sortField = "score"))
            addHeadItem(tvRanking, NorthStarListHead(needSort = true, sortField = "scoreRank"))
            addHeadItem(tvHold, NorthStarListHead(needSort = true, sortField = "adjustedHoldRatio"))
            addHeadItem(tvDay, NorthStarListHead(needSort = true, sortField = "totalIncreaseRatioDays"))
            addHeadItem(tvTotalRang, NorthStarListHead(needSort = true, sortField = "totalIncrease"))
            addHeadItem(tvIndustry, NorthStarListHead(needSort = false, sortField = "industry"))
        }
    }


    private fun setupViews() {
        with(mHeadViewBind) {
            bindHeadViews()

            stockTip.setClickListener {
                listCallBack?.onHeadCleared()
            }
        }
    }

    private fun addHeadItem(view: TextView, head: NorthStarListHead) {
        headList.add(head)
        view.setOnClickListener {
            onHeadClick(head, this, view)
        }
    }

    /**
     * 清除任何其它的排序
     */
    private fun clearOtherSort(head: NorthStarListHead) {
        val headSize = headList.size
        val childCount: Int = mHeadViewBind.progressContent.childCount
        val defaultDrawable = ContextCompat.getDrawable(context, com.soltetec.common.data.R.mipmap.ic_sort_default)
        // Resets only the first other sortable column that is not in the default state, then
        // stops. For example, with score sorted descending, a tap on hold sets hold to desc and
        // score back to default; each tap leaves at most one active column, so one reset is
        // enough.
        for (i in 0 until headSize) {
            val otherHead: NorthStarListHead = headList.get(i)
            if (!otherHead.needSort) {
                continue
            }
            if (head.sortField == otherHead.sortField) {
                continue
            }
            if (otherHead.isSortTypeDefault()) {
                continue
            }
            otherHead.sortType = "default"
            // A head beyond progressContent's child count has its state reset without an icon
            // change; a child that is not a TextView makes the cast throw.
            if (i < childCount) {
                val childView = mHeadViewBind.progressContent.getChildAt(i)
                (childView as TextView).setCompoundDrawablesWithIntrinsicBounds(
                    null, null,
                    defaultDrawable, null
                )
            }
            break
        }
    }


    private fun onHeadClick(head: NorthStarListHead, view: NorthStarListHeadView, textView: TextView) {
        // Taps on non-sortable columns do nothing. From default or ascending the order becomes
        // descending, and from descending it becomes ascending, so repeated taps alternate after
        // the first.
        if (head.needSort) {
            val drawable: Drawable?
            if (head.isSortTypeDefault() || head.isSortTypeAsc()) {
                head.sortType = "desc"
                drawable = ContextCompat.getDrawable(view.context, com.soltetec.common.data.R.mipmap.ic_sort_descending)
            } else {
                head.sortType = "asc"
                drawable = ContextCompat.getDrawable(view.context, com.soltetec.common.data.R.mipmap.ic_sort_ascending)
            }
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
            // Other columns are reset before the listener is called, so the callback sees a single
            // active sort.
            view.clearOtherSort(head)
            view.listCallBack?.onHeadLoaded(head)
        }
    }

    val horizontalScrollView: NewHorizontalScrollView2
        get() = mHeadViewBind.scrollView

}
