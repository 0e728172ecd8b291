/*
 * Feeds subscribed stocks to a marquee, creating one LinearLayout per item with the product name
 * in its text field. setStockList passes the list on to MarqueeAdapter, which builds views through
 * createView.
 */
package app.meta.subscription

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.marquee.MarqueeAdapter
import com.soltetec.meta.databinding.MetaItemSubscriptionStockBinding
import com.soltetec.meta.ui.activity.home.discover.model.StockInfoData

class SubscriptionStockAdapter(private val context: Context) : MarqueeAdapter<LinearLayout, StockInfoData>(context) {
    override fun createView(data: StockInfoData): LinearLayout {
        // Each call inflates a new layout with no parent, so no view is shared between items.
        val binding = MetaItemSubscriptionStockBinding.inflate(LayoutInflater.from(context))
        binding.tvStock.text = data.prodName
        return binding.root
    }

    fun setStockList(list: List<StockInfoData>?) {
        setItems(list)
    }
}
