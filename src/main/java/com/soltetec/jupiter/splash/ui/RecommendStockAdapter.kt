/*
 * Binds recommended-stock items to rows that show only the stock name, and turns a tap into a
 * login request through LoginHelper. On login success it opens VirtualActivity for the tapped
 * stock, and on failure it opens nothing. Either way it then fires the adapter's clickCallback, so
 * the adapter's owner hears about every finished tap.
 */
package com.soltetec.jupiter.splash.ui

import android.app.Instrumentation
import android.view.View
import android.widget.TextView
import app.login.LoginCallback
import app.login.LoginHelper
import app.support.numbers.setClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.jupiter.R
import com.soltetec.meta.data.MetaRecommendStockBeanItem
import com.soltetec.meta.ui.activity.VirtualActivity

class RecommendStockAdapter :
    BaseQuickAdapter<MetaRecommendStockBeanItem, BaseViewHolder>(R.layout.trading_main_item) {
    /**
     * Called after each login attempt started from a row ends, whether it succeeded or failed.
     * When it is null, nothing is notified.
     */
    var clickCallback: (() -> Unit)? = null

    override fun convert(viewHolder: BaseViewHolder, item: MetaRecommendStockBeanItem?) {
        viewHolder.getView<TextView>(R.id.name_view).text = item?.name
        // A new listener is built on each bind and captures the item being shown now. A recycled
        // row therefore always opens the stock it currently displays.
        viewHolder.itemView.setClickListener(ItemClickListener(item, this))
    }

    class ItemClickListener(
        private val item: MetaRecommendStockBeanItem?,
        private val adapter: RecommendStockAdapter
    ) : (View) -> Unit {
        override fun invoke(view: View) {
            LoginHelper.loginForResult(
                view.context, "other", VirtualTradeCallback(view, item, adapter)
            )
        }

        class VirtualTradeCallback(
            private val view: View,
            private val item: MetaRecommendStockBeanItem?,
            private val adapter: RecommendStockAdapter
        ) : LoginCallback() {

            override fun onFailed() {
                adapter.clickCallback?.invoke()
            }

            override fun onSuccess(result: Instrumentation.ActivityResult) {
                // The item may be null, so any missing symbol, market or name is passed as an
                // empty string. The activity launch happens before clickCallback runs.
                VirtualActivity.startWithParams(
                    view.context,
                    item?.symbol ?: "", item?.market ?: "",
                    item?.name ?: "", 1, intent = "virtual_main_page"
                )
                adapter.clickCallback?.invoke()
            }
        }
    }
}
