/*
 * Supplies marquee rows for question search. Each QuestionInfo becomes one inflated search item
 * that shows its content in the configured text color, and setQuestions hands the list to the
 * marquee base.
 */
package app.search

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.marquee.MarqueeAdapter
import app.support.numbers.getColorCompat
import com.soltetec.meta.R
import com.soltetec.meta.data.QuestionInfo
import com.soltetec.meta.databinding.MetaHomeSearchItemBinding

/**
 * 问句搜索的adapter
 */
class QuestionSearchAdapter(
    private val context: Context,
    private val textColorRes: Int = R.color.text_999,
) : MarqueeAdapter<FrameLayout, QuestionInfo>(context) {

    override fun createView(data: QuestionInfo): FrameLayout {
        // Each call inflates a new, unattached binding, so no item view is reused between
        // questions.
        val binding = MetaHomeSearchItemBinding.inflate(LayoutInflater.from(context), null, false)
        binding.searchText.text = data.content
        binding.searchText.setTextColor(context.getColorCompat(textColorRes))
        return binding.root
    }

    fun setQuestions(list: List<QuestionInfo>?) {
        setItems(list)
    }
}
