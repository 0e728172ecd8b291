/*
 * Shows a live quote panel for one market index and lets the user switch between three index tabs.
 * The index comes from the fragment arguments and seeds a cached quotation, which the tab setup,
 * the price views and the quote subscription all read. Incoming StockEvent updates replace that
 * cached quotation and redraw the price, change and percent views. Becoming visible starts a
 * full-quote subscription and becoming invisible ends it. The visibleToUser flag decides whether
 * each redraw also posts a ModelHolder snapshot on the EventBus.
 */
package com.soltetec.newstar.module.quote.optional.marketindexv2.base.preview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.nortevio.arch.NBLazyFragment
import com.nortevio.ngt.quotation.data.Quotation
import com.nortevio.stock.chartmeta.util.MediumBoldTextView
import com.lorneza.data.Stock
import com.lorneza.data.event.StockEvent
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.jupiter.JupiterApplication
import com.soltetec.jupiter.R
import com.soltetec.newstarmeta.base.support.widget.DinBoldTextView
import app.common2.MarketIndex
import app.socket.QuoteRequests
import app.socket.SubscriptionRegistry
import app.holder.ModelHolder
import app.util3.StockUtils
import app.model.HeldModel
import com.soltetec.newstar.module.quote.optional.marketindexv2.main.MarketIndexGroup
import quote.plate.QuoteHelper
import quotation.util.QuotationUtils
import app.banner3.BasePresenter
import event.IndexSwitchEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@NBSInstrumented
class PreviewLanriVanProFragment : NBLazyFragment<BasePresenter<*, *>>() {

    companion object {
        /**
         * Stores the index under KEY_INDEX, the same key readArguments reads; a null index leaves
         * the panel without a selected tab or a subscription.
         */
        fun newInstance(marketIndex: MarketIndex?): PreviewLanriVanProFragment {
            val previewLanriVanProFragment = PreviewLanriVanProFragment()
            val args = Bundle().apply {
                putSerializable("KEY_INDEX", marketIndex)
            }
            previewLanriVanProFragment.arguments = args
            return previewLanriVanProFragment
        }
    }

    private var index: MarketIndex? = null
    /**
     * Seeded from the index in readArguments, then replaced by each matching StockEvent.
     */
    private var quotation: Quotation? = null

    private var quoteSubscription: SubscriptionRegistry? = null
    private var pendingSubscription: SubscriptionRegistry? = null

    /**
     * Set by the visibility callbacks; when false, refreshQuoteViews still updates the views but
     * posts no snapshot.
     */
    private var visibleToUser: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_preview_panel_kou_pro_new, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Ending the subscription and unregistering here pairs with the register call in
        // onViewCreated, so each created view registers once.
        unsubscribeQuote()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStockEvent(event: StockEvent) {
        // Events arriving before a quotation exists are dropped, because there is nothing to merge
        // into.
        val old = quotation ?: return

        // Only events whose market code matches the cached quotation's code are applied, compared
        // case-insensitively; they are also ignored once the fragment has no activity.
        if (activity == null || event.stock?.getMarketCode()
                ?.equals(old.marketCode, ignoreCase = true) != true
        ) {
            return
        }

        // If merging the event stock into the old quotation yields null, the cached quotation is
        // left unchanged.
        val new: Quotation = StockUtils.fillQuotation(event.stock, old) ?: return
        quotation = new

        refreshQuoteViews()
    }

    override fun onUserInvisible() {
        super.onUserInvisible()
        visibleToUser = false
        unsubscribeQuote()
    }

    override fun onUserVisible() {
        super.onUserVisible()
        visibleToUser = true
        // Redrawing before subscribing shows the last cached values until new quote data arrives.
        refreshQuoteViews()
        subscribeQuote()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run first, because the tab setup and the redraw both read index and quotation.
        readArguments(savedInstanceState)

        EventBus.getDefault().register(this)

        initIndexTabs()

        refreshQuoteViews()
    }

    private fun initIndexTabs() {
        // For a null index, or one other than SH, SZ or CYB, this returns early, so no tab is
        // selected and no click listeners are attached.
        when (index) {
            MarketIndex.SH -> {
                requireView().findViewById<MediumBoldTextView>(R.id.tvSHANGZIndex)?.isSelected = true
                updateTabStrokes(isSH = true, isSZ = false, isCYB = false)
            }
            MarketIndex.SZ -> {
                requireView().findViewById<MediumBoldTextView>(R.id.tvSHENIndex)?.isSelected = true
                updateTabStrokes(isSH = false, isSZ = true, isCYB = false)
            }
            MarketIndex.CYB -> {
                requireView().findViewById<MediumBoldTextView>(R.id.tvCHUANGIndex)?.isSelected = true
                updateTabStrokes(isSH = false, isSZ = false, isCYB = true)
            }
            else -> return
        }
        requireView().findViewById<MediumBoldTextView>(R.id.tvSHANGZIndex)?.setOnClickListener {
            // The posted numbers follow the tab order: 0 for SH, 1 for SZ and 2 for CYB.
            postIndexSwitch(0)
        }
        requireView().findViewById<MediumBoldTextView>(R.id.tvSHENIndex)?.setOnClickListener {
            postIndexSwitch(1)
        }
        requireView().findViewById<MediumBoldTextView>(R.id.tvCHUANGIndex)?.setOnClickListener {
            postIndexSwitch(2)
        }
    }

    private fun postIndexSwitch(indexType: Int) {
        EventBus.getDefault().post(IndexSwitchEvent(indexType))
    }

    private fun updateTabStrokes(isSH: Boolean, isSZ: Boolean, isCYB: Boolean) {
        // The selected tab gets a 0.9 stroke and the other two get 0, so exactly one tab looks
        // bold.
        val strokeWidth = 0.9f
        requireView().findViewById<MediumBoldTextView>(R.id.tvSHANGZIndex)?.setStrokeWidth(
            if (isSH) strokeWidth else 0f
        )
        requireView().findViewById<MediumBoldTextView>(R.id.tvSHENIndex)?.setStrokeWidth(
            if (isSZ) strokeWidth else 0f
        )
        requireView().findViewById<MediumBoldTextView>(R.id.tvCHUANGIndex)?.setStrokeWidth(
            if (isCYB) strokeWidth else 0f
        )
    }

    private fun readArguments(savedInstanceState: Bundle?) {
        // A value in the saved state takes precedence over the creation arguments; the quotation
        // is built only when convert() returns a Stock.
        index = (savedInstanceState?.getSerializable("KEY_INDEX") as MarketIndex?)
            ?: (arguments?.getSerializable("KEY_INDEX") as MarketIndex?)

        (index?.convert() as? Stock)?.let { stock ->
            quotation = StockUtils.toQuotation(stock)
        }

        requireView().findViewById<TextView>(R.id.tv_index_name).text = index?.stockName
    }

    private fun subscribeQuote() {
        // Finishing earlier registries before requesting keeps at most one full-quote request
        // alive from this fragment.
        quoteSubscription?.finishAll()
        pendingSubscription?.finishAll()

        this.quotation?.let {
            quoteSubscription = QuoteRequests.requestFullQuote(
                StockUtils.fromQuotation(it)
            )
        }
    }

    private fun unsubscribeQuote() {
        quoteSubscription?.finishAll()
        pendingSubscription?.finishAll()
    }

    private fun refreshQuoteViews() {
        val quotation = this.quotation

        // With no quotation, both price and close fall back to 0, so the views still get formatted
        // text.
        val price = quotation?.now ?: 0f
        val close = quotation?.close ?: 0f

        val strPrice = QuotationUtils.formatPrice(price.toDouble(), false, 2)
        val strChangePrice = QuotationUtils.formatChange(price, close)
        val strChangeRatio = QuotationUtils.formatChangePercent(price, close, 2)
        // 涨跌颜色
        val changeRatio = QuotationUtils.getChangeRatio(price, close)
        val color = QuoteHelper.getPriceColor(JupiterApplication.appContext, changeRatio.toDouble())
        requireView().findViewById<DinBoldTextView>(R.id.tv_current_price).apply {
            text = strPrice
            setTextColor(color)
        }
        requireView().findViewById<DinBoldTextView>(R.id.tv_change).apply {
            text = strChangePrice
            setTextColor(color)
        }
        requireView().findViewById<DinBoldTextView>(R.id.tv_change_percent).apply {
            text = strChangeRatio
            setTextColor(color)
        }

        // The snapshot is posted only while visible, so hidden pages do not publish their values.
        if (!visibleToUser) return

        // The last argument is the position of the first MarketIndexGroup whose marketIndexArray
        // contains index, for example 1 if only the second group holds it, or -1 if no group does.
        val indexSnapshot = HeldModel(strChangeRatio, strChangePrice, strPrice, MarketIndexGroup.values().indexOfFirst { index in it.marketIndexArray })

        EventBus.getDefault().post(ModelHolder(indexSnapshot))
    }

}
