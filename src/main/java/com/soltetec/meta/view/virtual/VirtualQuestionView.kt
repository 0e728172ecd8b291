/*
 * Hosts the list of guide questions. init sizes the RecyclerView from the screen height and
 * attaches an adapter whose row clicks go to mOnRequestGuideQuestionListener. setQuestionData then
 * replaces the rows on that same adapter.
 */
package com.soltetec.meta.view.virtual

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.soltetec.meta.data.RecommendSummaryList
import com.soltetec.meta.databinding.VirtualQuestionViewBinding
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.getScreenHeight
import app.support.numbers.pxToDp
import binding.ViewBindingProperty
import extensions.getScreenHeight
import extensions.pxToDp

/**
 * 数字人引导问题视图
 */
class VirtualQuestionView @JvmOverloads constructor(
    context: Context,
    set: AttributeSet? = null
) : RelativeLayout(context, set) {
    private val mViewBinding by ViewBindingProperty(VirtualQuestionViewBinding::class.java)

    private var adapter: VirtualGuideQuestionAdapter? = null
    /**
     * Read at click time rather than captured in init, so it can be assigned after construction
     * and still receive clicks.
     */
    var mOnRequestGuideQuestionListener: ((RecommendSummaryList) -> Unit)? = null

    init {
        initRecyclerView()
    }

    fun initRecyclerView() {
        with(mViewBinding.rvList) {
            // Needs the inflated list to already have layout params, because the cast fails on
            // null. For example, a 640dp-tall screen gives 68dp, converted to pixels.
            layoutParams = (layoutParams as ViewGroup.LayoutParams).apply {
                // 屏幕高度小于 667dp 时使用较小的列表高度
                height =
                    (if (getScreenHeight(this@VirtualQuestionView.context).pxToDp < 667) 68F else 104F).dpToPx
            }
        }
        adapter = VirtualGuideQuestionAdapter { item ->
            mOnRequestGuideQuestionListener?.invoke(item)
        }
        mViewBinding.rvList.adapter = adapter
    }

    /**
     * 设置问题列表数据
     */
    fun setQuestionData(list: List<RecommendSummaryList>?) {
        adapter?.setNewData(list)
    }
}
