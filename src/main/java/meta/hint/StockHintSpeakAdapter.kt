/*
 * Builds one marquee row per string. Each row is inflated fresh, shows its string, and reports
 * taps with the tapped view and that string. setDataList passes the list to the base adapter.
 */
package meta.hint

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import app.marquee.MarqueeAdapter
import app.support.numbers.setClickListener
import com.soltetec.meta.databinding.MetaItemStockHintSpeakBinding

class StockHintSpeakAdapter(private val context: Context): MarqueeAdapter<RelativeLayout, String>(
    context
) {

    /**
     * Read when a tap happens, so it can be set after rows are built; while null, taps do nothing.
     */
    var onItemClick: ((View, String) -> Unit)? = null

    override fun createView(data: String): RelativeLayout {
        val binding = MetaItemStockHintSpeakBinding.inflate(LayoutInflater.from(context), null, false)
        binding.text.text = data

        binding.contentLayout.setClickListener {
            onItemClick?.invoke(it, data)
        }
        return binding.root
    }

    fun setDataList(list: List<String>?) {
        setItems(list)
    }

}
