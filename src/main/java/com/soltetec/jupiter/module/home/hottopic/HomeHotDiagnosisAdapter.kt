/*
 * Binds each row of a hot-diagnosis list. Each row gets a relative time derived from createTime, a
 * title that may carry a leading fire icon, and a click handler that forwards the item and its
 * position to the constructor callback. The divider is hidden on the last row only. bindItem calls
 * bindTitle for the title and does the rest of the binding itself.
 */
package com.soltetec.jupiter.module.home.hottopic

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.view.View
import com.nortevio.arch.mvvm.BaseViewBindingAdapter
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.HomeHotDiagnosisLayoutBinding
import com.soltetec.jupiter.module.home.data.HotArticleItemBean
import app.util3.DateUtil
import app.support.numbers.toLongOrZero
import app.text2.toLongOrZero
import app.support.span.FireIconSpan as IconImageSpan
import extensions.toLongOrZero

/**
 * Describe: 首页热门诊股列表Adapter
 */
class HomeHotDiagnosisAdapter(
    val onItemClick: (HotArticleItemBean, Int) -> Unit
) : BaseViewBindingAdapter<HotArticleItemBean, HomeHotDiagnosisLayoutBinding>() {

    override fun bindItem(viewBinding: HomeHotDiagnosisLayoutBinding, item: HotArticleItemBean, position: Int) {
        viewBinding.apply{
            // createTime is converted to a Long, and any value that comes out as 0 or less leaves
            // the time text empty instead of being formatted.
            textValue.text = item.createTime.toLongOrZero().takeIf { it > 0 }?.let {
                DateUtil.formatRelativeTime(it)
            } ?: ""
            bindTitle(this, item)
            root.setOnClickListener {
                onItemClick(item, position)
            }
            // itemCount is read only at bind time, so a row shows its divider according to the
            // list size when it was last bound. INVISIBLE keeps the divider's space, unlike GONE.
            dividerView.visibility = if (position != itemCount - 1) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }
        }
    }

    fun bindTitle(binding: HomeHotDiagnosisLayoutBinding, bean: HotArticleItemBean) {
        if (TextUtils.isEmpty(bean.title)) {
            binding.textTitle.text = ""
        } else {
            // Only fire == 1 gets the icon; null or any other value shows the plain title.
            if (bean.fire != null && bean.fire == 1) {
                // Leading blanks leave room for the fire icon span
                val spanStr = SpannableStringBuilder("  " + bean.title)
                // The span covers index 0 only, replacing the first blank with the icon, and the
                // second blank keeps a gap before the text. For example, "ABC" becomes "  ABC"
                // with the icon on range [0,1).
                spanStr.setSpan(IconImageSpan(binding.root.context, R.drawable.hot_fire), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                binding.textTitle.text = spanStr
            } else {
                binding.textTitle.text = bean.title
            }
        }
    }
}
