/*
 * Marquee adapter that builds one clickable text row per recommended question, showing
 * displayQuestion or an empty string when it is null. Taps forward the view and item through
 * clickListener. The listener is read at tap time, so it can be assigned after the rows exist.
 */
package app.meta.inputhint

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import app.marquee.MarqueeAdapter
import app.support.numbers.setClickListener
import com.soltetec.meta.data.RecommendSummaryList
import com.soltetec.meta.databinding.MetaItemInputHintSpeakBinding

class InputHintSpeakAdapter(
    private val context: Context
) : MarqueeAdapter<RelativeLayout, RecommendSummaryList>(context) {

    var clickListener: ((view: View, data: RecommendSummaryList) -> Unit)? = null

    override fun createView(data: RecommendSummaryList): RelativeLayout {
        return MetaItemInputHintSpeakBinding.inflate(LayoutInflater.from(context), null, false).apply {
            tvText.text = data.displayQuestion ?: ""
            tvText.setClickListener {
                clickListener?.invoke(it, data)
            }
        }.root
    }

    /**
     * Passes the nullable list straight to the base adapter's setItems.
     */
    fun setItems2(items: List<RecommendSummaryList>?) {
        setItems(items)
    }
}
