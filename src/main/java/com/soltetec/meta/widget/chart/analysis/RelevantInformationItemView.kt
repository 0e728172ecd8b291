/*
 * Shows one news entry whose title opens a stock picker and whose player icon broadcasts the
 * entry's messages. Both bind methods go through setContent, which sets the title text and
 * replaces both click listeners with closures over the given category and data. bindWithMaxLines
 * then fixes the title to one or two lines.
 */
package com.soltetec.meta.widget.chart.analysis

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.live.StaccatoTexts
import app.live.getCachedText
import app.service.ServiceHolder
import com.nortevio.stock.chartmeta.model.CategoryInfo
import com.soltetec.meta.data.FinanceMessageBean
import com.soltetec.meta.databinding.MetaRelevantInformationItemLayoutBinding
import org.greenrobot.eventbus.EventBus

class RelevantInformationItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Inflated into this view at construction, so the child views exist before any bind call.
     */
    private val binding: MetaRelevantInformationItemLayoutBinding =
        MetaRelevantInformationItemLayoutBinding.inflate(LayoutInflater.from(context), this)

    fun bind(categoryInfo: CategoryInfo, data: FinanceMessageBean) {
        setContent(categoryInfo, data)
    }

    fun bindWithMaxLines(
        categoryInfo: CategoryInfo, data: FinanceMessageBean, isTwoLine: Boolean
    ) {
        setContent(categoryInfo, data)

        binding.titleText.setLines(if (isTwoLine) 2 else 1)
    }

    fun setContent(categoryInfo: CategoryInfo, data: FinanceMessageBean) {
        binding.titleText.text = data.title
        binding.titleText.setOnClickListener {
            // Does nothing when no primary service is present, and null news fields are passed as
            // empty strings.
            ServiceHolder.primaryService?.openStockPicker(
                context,
                categoryInfo.stock,
                data.newsId.orEmpty(),
                data.url.orEmpty(),
                data.title.orEmpty(),
                getCachedText()
            )
        }
        binding.playerImage.setOnClickListener {
            // Posts only when the message list is present and non-empty, so a tap on an entry
            // without messages sends no event.
            data.data?.messageDTOS?.takeIf { it.isNotEmpty() }?.let {
                EventBus.getDefault().post(StaccatoTexts(it))
            }
        }
    }
}
