/*
 * Feeds recommended stocks to a marquee, creating one TextView per item that shows the stock name.
 * setStockList hands the list to MarqueeAdapter, which calls createView for each item it displays.
 */
package app.meta.planets

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import app.marquee.MarqueeAdapter
import com.soltetec.meta.data.MetaRecommendStockBeanItem
import com.soltetec.meta.databinding.MarketMarqueeItemSearchStockBinding

class SearchStockAdapter(
    private val context: Context,
) : MarqueeAdapter<TextView, MetaRecommendStockBeanItem>(context) {

    override fun createView(data: MetaRecommendStockBeanItem): TextView {
        // Each call inflates a new binding with no parent, so every item gets its own view.
        val binding = MarketMarqueeItemSearchStockBinding.inflate(LayoutInflater.from(context))
        binding.textView.text = data.name
        return binding.root

    }

    fun setStockList(list: List<MetaRecommendStockBeanItem>?) {
        setItems(list)
    }
}
