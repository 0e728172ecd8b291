/*
 * Shows the price row and quote panel for the stock passed in the "stock" argument, and keeps them
 * current while the fragment is resumed. onViewCreated reads the stock and lets fillStockExchange
 * swap in a filled copy. Then createLanrivanView replaces the base panel with a config 2 panel
 * when StockUtils.isOtcCode accepts the market code. onResume repaints through refreshQuote and
 * then registers on the default EventBus, and onPause unregisters, so StockEvents reach
 * onStockEvent only between the two. The NBS calls bracket each lifecycle step with this class
 * name for the NBSInstrumented tracing.
 */
package com.soltetec.newstar.module.quote.detail.lanrivan

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.lorneza.data.Stock
import com.lorneza.data.event.StockEvent
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.soltetec.jupiter.JupiterApplication
import com.soltetec.jupiter.R
import com.sina.ggt.httpprovider.data.quote.LanriVanData
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.lanrivan.LanriVanPanel
import app.stock.panel.buildBasicPanel
import app.stock.panel.buildSummaryPanel
import app.stock.panel.buildCompactPanel
import app.stock.panel.buildFullPanel
import app.support.numbers.getDrawableCompat
import app.support.numbers.setVisible
import app.util3.StockUtils
import quote.text.StockFormats
import extensions.getDrawableCompat

@NBSInstrumented
class HKLanriVanFragment : BaseHKUSLanrivanFragment() {

    private var stock: Stock? = null
    private var logoView: ImageView? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(
            HKLanriVanFragment::class.java.name,
            "com.soltetec.newstar.module.quote.detail.lanrivan.HKLanriVanFragment",
            container
        )
        // Inflates the same layout the base class names in getLayoutResource, between the begin
        // and end calls for this class.
        val view = inflater.inflate(R.layout.fragment_hkus_lanrivan, container, false)
        NBSFragmentSession.fragmentOnCreateViewEnd(
            HKLanriVanFragment::class.java.name,
            "com.soltetec.newstar.module.quote.detail.lanrivan.HKLanriVanFragment"
        )
        return view
    }

    fun createLanrivanView() {
        // For other market codes, the config 3 panel built by initLanrivanView stays in place.
        if (isHkStock(stock)) {
            // A missing Bundle and a missing key both read as false, which gives the panel with a
            // null flag.
            val isShowMarketDiskData: Boolean = if (arguments == null) {
                false
            } else {
                arguments!!.getBoolean(SHOW_MARKET_DISK_DATA, false)
            }
            //盘口视图
            lanrivanView = if (isShowMarketDiskData != false) {
                LanriVanPanel(
                    parentFragmentManager,
                    requireView().findViewById(R.id.common_lanrivan_layout),
                    2,
                    true
                )
            } else {
                LanriVanPanel(
                    parentFragmentManager,
                    requireView().findViewById(R.id.common_lanrivan_layout),
                    2,
                    null
                )
            }
        }
    }

    override fun onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(HKLanriVanFragment::class.java.name, this)
        super.onPause()
        // This pairs with register in onResume. EventBus throws if the same subscriber is
        // registered twice, so the two calls must stay balanced.
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(
            HKLanriVanFragment::class.java.name,
            "com.soltetec.newstar.module.quote.detail.lanrivan.HKLanriVanFragment"
        )
        super.onResume()
        // Repaints from the held stock before subscribing, so the screen is current even if no
        // event arrives.
        refreshQuote()
        EventBus.getDefault().register(this)
        NBSFragmentSession.fragmentSessionResumeEnd(
            HKLanriVanFragment::class.java.name,
            "com.soltetec.newstar.module.quote.detail.lanrivan.HKLanriVanFragment"
        )
    }

    fun isHkStock(stock: Stock?): Boolean {
        // The safe call passes null when no stock is held, and StockUtils decides the result for
        // null.
        return StockUtils.isOtcCode(stock?.marketCode)
    }

    //region  数据刷新
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStockEvent(event: StockEvent) {
        // Type 7 events are ignored. Any other event replaces the held stock only when a stock is
        // held and both market codes are equal, including both null.
        if (event.type != 7) {
            stock?.let {
                event.stock?.run {
                    if (TextUtils.equals(this.marketCode, it.marketCode)) {
                        stock = event.stock
                        // Repaints the price row and panel from the new stock on each matching
                        // event.
                        refreshQuote()
                    }
                }
            }
        }
    }

    fun refreshQuote() {
        // Returns without touching any views when the fragment is not attached to a context.
        if (context == null) {
            return
        }

        // The logo is made visible and set to the gray logo on every refresh.
        logoView?.run {
            setVisible()
            setImageDrawable(this@HKLanriVanFragment.context?.getDrawableCompat(R.mipmap.ic_quote_logo_gray))
        }

        stock?.run {
            //获取涨幅颜色
            val colorPrice = if (dynaQuotation != null && statistics != null) {
                getThemeColor(
                    StockFormats.colorForDelta(
                        JupiterApplication.getInstance(),
                        (dynaQuotation.lastPrice - statistics.preClosePrice).toFloat() * 100
                    )
                )
            } else {
                getThemeColor(StockFormats.colorForDelta(JupiterApplication.getInstance(), 0f))
            }

            //更新价格相关view
            val currentPrice = StockFormats.formatPrice(this)
            val priceRaise = StockFormats.formatChangeAmount(this)
            val priceRaisePercent = StockFormats.formatChangePercent(this)
            // The three formatted strings go to updatePriceViews, which colors all of them with
            // colorPrice.
            updatePriceViews(currentPrice, priceRaise, priceRaisePercent, colorPrice)

            var lanrivanData: List<LanriVanData>
            // OTC codes get the basic and summary lists, and all others get the compact and full
            // lists. The first list feeds the panel and title bar, and the second goes to
            // setLanrivanData.
            if (isHkStock(stock)) {
                //港股盘口
                lanrivanData = buildBasicPanel(requireContext(), this)
                lanrivanView?.setLanrivanData(buildSummaryPanel(requireContext(), this))
            } else {
                //美股盘口
                lanrivanData = buildCompactPanel(requireContext(), this)
                lanrivanView?.setLanrivanData(buildFullPanel(requireContext(), this))
            }

            // The first list goes to both the panel and the linked title bar, and then the panel
            // receives the stock itself.
            lanrivanView?.setData(lanrivanData)
            quoteTitleBar?.setLandLanriVanData(lanrivanData)
            this@HKLanriVanFragment.lanrivanView?.setStock(this)
        }
    }

    //endregion

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        logoView = view.findViewById(R.id.logoImageView)
        // The stock comes only from the "stock" argument. A non-null result of fillStockExchange
        // replaces it; otherwise the parcel copy is kept.
        stock = arguments?.getParcelable<Stock?>("stock")
        stock?.run {
            JupiterApplication.getInstance().fillStockExchange(this)?.let { stock = it }
        }

        // Runs after super.onViewCreated, so it can overwrite the panel that initLanrivanView just
        // built.
        createLanrivanView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate, and the create-end mark follows it.
        NBSTraceEngine.startTracingInFragment(HKLanriVanFragment::class.java.name)
        super.onCreate(savedInstanceState)
        NBSFragmentSession.fragmentOnCreateEnd(HKLanriVanFragment::class.java.name)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(
            HKLanriVanFragment::class.java.name,
            "com.soltetec.newstar.module.quote.detail.lanrivan.HKLanriVanFragment",
            this
        )
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(
            HKLanriVanFragment::class.java.name,
            "com.soltetec.newstar.module.quote.detail.lanrivan.HKLanriVanFragment"
        )
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // The visibility is reported to NBSFragmentSession before the Fragment records it.
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, HKLanriVanFragment::class.java.name)
        super.setUserVisibleHint(isVisibleToUser)
    }

    companion object {
        /**
         * Read only in createLanrivanView, and newInstance leaves it unset.
         */
        private const val SHOW_MARKET_DISK_DATA = "show_market_disk_data_key"

        fun newInstance(stock: Stock) = HKLanriVanFragment().apply {
            arguments = Bundle().apply {
                putParcelable("stock", stock)
            }
        }

        /**
         * Stores the flag beside the stock. True gives the OTC panel a true flag, and false
         * behaves like newInstance.
         */
        fun newInstanceWithDiskData(stock: Stock, isShowMarketDiskData: Boolean) = HKLanriVanFragment().apply {
            arguments = Bundle().apply {
                putParcelable("stock", stock)
                putBoolean(SHOW_MARKET_DISK_DATA, isShowMarketDiskData)
            }
        }
    }
}
