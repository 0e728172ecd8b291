/*
 * Shows a preview of one market index as an average-price chart plus a second child fragment, and
 * any tap opens the quotation detail screen. The index comes from the arguments set by
 * newInstance, or from saved state after recreation. onViewCreated loads it first and then adds
 * both children, looking each up by tag so that a recreated fragment reuses them. The chart can
 * ask for landscape, the second child is hidden outside portrait, and back in landscape returns to
 * portrait.
 */
package com.soltetec.newstar.module.quote.optional.marketindexv2.base.preview

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.nortevio.appframework.LazyFragment
import com.nortevio.ngt.quotation.data.Quotation
import com.nortevio.stock.chartmeta.AvgChartFragment
import com.nortevio.stock.chartmeta.model.LineType
import com.lorneza.data.Stock
import com.github.mikephil.chartingmeta.charts.Chart
import com.github.mikephil.chartingmeta.data.ChartData
import com.soltetec.jupiter.R
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity

import app.chart3.ChartControlListener
import app.chart3.ChartSingleTapListener
import app.common2.MarketIndex
import presenter.BasePresenter2 as BasePresenter
import fragments.FragmentUtils
import quote.plate.QuoteHelper
import app.util3.StockUtils

/**
 * 功能说明:指数预览界面
 */
class PreviewIndexProFragment : LazyFragment<BasePresenter<*, *>>(),
    ChartControlListener, ChartSingleTapListener, View.OnClickListener {

    /**
     * Stays null when the index does not convert to a Stock, and then taps do nothing.
     */
    private var quotation: Quotation? = null
    private var avgChartFragment: AvgChartFragment? = null
    private var marketIndex: MarketIndex? = null

    /**
     * 横竖屏切换
     */
    override fun canSelectIndex(type: Int): Boolean {
        // Type 1 requests landscape and any other value requests portrait; the request is always
        // accepted.
        val requestedOrientation = if (type == 1) {
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        activity?.requestedOrientation = requestedOrientation
        return true
    }

    private fun openQuotationDetail() {
        quotation?.let { quote ->
            val homeStock = Stock().apply {
                name = quote.name
                symbol = quote.code
                market = quote.market
            }
            startActivity(QuotationDetailActivity.createIntent(context, homeStock, "other"))
        }
    }

    private fun setupAvgChart() {
        // After recreation the chart already exists under its class-name tag and is reused rather
        // than added twice. If no category info can be built for the index, no chart is added and
        // the setup below does nothing.
        var topFragment = childFragmentManager.findFragmentByTag(AvgChartFragment::class.java.simpleName)
        if (topFragment == null) {
            QuoteHelper.buildCategoryInfo(marketIndex)?.let {
                AvgChartFragment.newInstance(it, true).apply {
                    topFragment = this
                    FragmentUtils.addFragment(
                        childFragmentManager,
                        R.id.fl_chart_container,
                        this,
                        AvgChartFragment::class.java.simpleName,
                        false,
                        true
                    )
                }
            }
        }
        avgChartFragment = topFragment as? AvgChartFragment
        // Listeners are attached to both new and reused charts, so a restored chart still reports
        // taps and gestures to this instance.
        avgChartFragment?.setShowAveragePrice2(true)
        avgChartFragment?.setChartGestureListener(this)
        avgChartFragment?.onChartEvent(this)
    }

    private fun setupLanriVan() {
        if (childFragmentManager.findFragmentByTag(PreviewLanriVanProFragment::class.java.simpleName) == null) {
            FragmentUtils.addFragment(
                childFragmentManager,
                R.id.lanrivan_container,
                PreviewLanriVanProFragment.newInstance(marketIndex),
                PreviewLanriVanProFragment::class.java.simpleName,
                false,
                true
            )
        }
    }

    private fun loadMarketIndex(savedInstanceState: Bundle?) {
        // Saved state takes precedence over the arguments, and both use the same key.
        var mIndex = savedInstanceState?.getSerializable(KEY_INDEX) as MarketIndex?
        if (mIndex == null) {
            mIndex = arguments?.getSerializable(KEY_INDEX) as MarketIndex?
        }
        marketIndex = mIndex
        val stock = mIndex?.convert()
        if (stock is Stock) {
            quotation = StockUtils.toQuotation(stock)
        }
    }

    override fun onClick(v: View?) {
        openQuotationDetail()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Reads the requested orientation rather than the configuration, so the second child
        // follows what canSelectIndex or onHandleBack last asked for.
        if (activity?.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            view?.findViewById<FrameLayout>(R.id.lanrivan_container)?.visibility = View.VISIBLE
        } else {
            view?.findViewById<FrameLayout>(R.id.lanrivan_container)?.visibility = View.GONE
        }
    }

    override fun onHandleBack(): Boolean {
        // In landscape a back press only rotates to portrait and is consumed; in portrait it falls
        // through to the default handling.
        if (resources.configuration.orientation != Configuration.ORIENTATION_PORTRAIT) {
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            return true
        }
        return super.onHandleBack()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable(KEY_INDEX, marketIndex)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both child fragments are built from marketIndex, so it must be loaded before them.
        loadMarketIndex(savedInstanceState)
        setupLanriVan()
        setupAvgChart()
        requireView().findViewById<LinearLayout>(R.id.ll_root_view).setOnClickListener(this)
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_preview_market_index_for_main_v2_pro
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The drag, index, line-type, long-press and reset callbacks are left empty; only single taps
     * react.
     */
    override fun onDragFinished() {
    }

    override fun onDragProgress() {
    }

    override fun onIndexChanged(index: Int) {
    }

    override fun onLineTypeChanged(lineType: LineType?, name: String?) {
    }

    override fun onLongPress() {
    }

    override fun onReset() {
    }

    override fun onSingleTap(chart: Chart<out ChartData<*>>?, event: MotionEvent?) {
        openQuotationDetail()
    }

    companion object {
        private const val KEY_INDEX = "KEY_INDEX"

        /**
         * The index travels in the arguments, so an instance the system re-creates still finds it
         * in loadMarketIndex.
         */
        fun newInstance(marketIndex: MarketIndex): PreviewIndexProFragment {
            return PreviewIndexProFragment().apply {
                arguments = Bundle()
                arguments?.putSerializable(KEY_INDEX, marketIndex)
            }
        }
    }
}
