/*
 * Shows one news entry as a title, a source line prefixed with 来源：, a formatted time and a
 * sentiment icon. A ctime below 1,000,000,000,000 is read as seconds and multiplied by 1000, so
 * 1,000,000,000 becomes 1,000,000,000,000 before formatting. Larger values are passed through
 * unchanged as milliseconds.
 */
package com.soltetec.meta.widget.chart.finance

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.LinearLayout

import com.soltetec.meta.R
import com.soltetec.meta.data.FinanceMessageBean
import com.soltetec.meta.databinding.MetaFinanceMessageItemBinding

import binding.ViewBindingProperty
import app.support.numbers.toLongOrZero
import app.text2.toLongOrZero
import extensions.toLongOrZero
import app.support.numbers.setVisibleOrGone
import support.setVisibleOrGone
import app.util.DateTimeUtils

/**
 * 资讯数据展示item
 */
class FinanceMessageItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val viewBinding: MetaFinanceMessageItemBinding by ViewBindingProperty(MetaFinanceMessageItemBinding::class.java)

    /**
     * FinanceItemView creates one of these for each message and calls this once; every shown field
     * is set here, so calling it again with other data replaces all of them.
     */
    fun setup(data: FinanceMessageBean) {
        viewBinding.messageTitle.text = data.title
        viewBinding.messageSource.text = "来源：${data.media}"
        // 秒级时间戳转为毫秒
        viewBinding.messageTime.text = DateTimeUtils.formatSmartDateTime(if (data.ctime.toLongOrZero() < 1000000000000L) data.ctime.toLongOrZero() * 1000 else data.ctime.toLongOrZero())
        // The icon shows for any non-empty label. 正面 and 负面 have their own images; any other
        // label gets the normal one.
        viewBinding.messageType.setVisibleOrGone(!TextUtils.isEmpty(data.sentimentLabel))
        viewBinding.messageType.setImageResource(
            when(data.sentimentLabel) {
                "正面" -> R.mipmap.meta_message_type_positive
                "负面" -> R.mipmap.meta_message_type_negative
                else -> R.mipmap.meta_message_type_normal
            })
    }
}
