/*
 * Shows a paged set of market index pages and, when used on the optional tab, a banner with the
 * latest market-move alarm from a shared view model. isOptionalTab must be set before onCreate,
 * because onCreate uses it to fetch PlateAbnormalViewModel from the parent OptionalFragment.
 * onViewCreated builds the pager, wires the hide clicks, registers with EventBus and switches
 * views by tab, and onDestroyView unregisters. EventBus events move the pager and forward switch
 * models to a callback only when they match the visible page. onUserVisible attaches the alarm
 * observer, and onUserInvisible stops the subscription and queued handler messages.
 */
package com.soltetec.newstar.module.quote.optional.marketindexv2.main

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import app.holder.ModelHolder
import app.model.HeldModel as MarketIndexSwitch
import app.quote.state.ViewPageSwitch
import app.support.numbers.SpanEntity
import app.support.numbers.getColorCompat
import app.support.numbers.setGone as gone
import app.support.numbers.setSpans
import app.support.numbers.setVisible as visible
import app.title.TitleShadowEvent
import com.nortevio.arch.NBLazyFragment
import com.lorneza.data.Stock
import com.soltetec.base.data.DetailLocation
import com.soltetec.jupiter.R
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity
import com.soltetec.newstar.module.quote.optional.OptionalFragment
import com.soltetec.newstar.module.quote.optional.marketIndex.main.MarketType
import com.soltetec.newstar.module.quote.optional.marketindexv2.main.adapter.MarketIndexProPageAdapter
import com.soltetec.newstar.module.quote.optional.plate.PlateAbnormalViewModel
import com.sina.ggt.httpprovider.data.QuoteAlarm
import com.sina.ggt.sensorsdata.SensorsDataNewHelper
import com.sina.ggt.sensorsdata.track
import kotlinx.android.synthetic.main.fragment_market_index.*
import app.banner3.BasePresenter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import quote.plate.QuoteHelper
import rx.Subscription
import stock.format.DateFormatUtils

/**
 * MarketIndexFragment.kt
 *
 * 指数行情相关的fragment
 *
 */
class MarketIndexFragment : NBLazyFragment<BasePresenter<*, *>>() {

    /**
     * Both hide views call this listener in bindClickListeners; while it is null their clicks do
     * nothing.
     */
    private var onHideFragmentListener: OnHideFragmentListener? = null
    /**
     * Read in onCreate, onViewCreated, onUserVisible and onUserInvisible, so changing it after
     * creation leaves those steps out of step with each other.
     */
    var isOptionalTab = false
    private var stock: Stock? = null
    /**
     * Obtained through ViewModelProviders.of on the parent, so it is the same instance the
     * parent's scope hands to others.
     */
    private var plateAbnormalViewModel: PlateAbnormalViewModel? = null
    /**
     * Invoked from onMarketIndexSwitch only for models whose index equals the current pager page.
     */
    private var marketIndexSwitchCallback: ((MarketIndexSwitch) -> Unit)? = null


    private var subscription: Subscription? = null

    interface OnHideFragmentListener {
        fun onHideFragment()
    }

    @Subscribe
    fun onSwitchViewPage(event: ViewPageSwitch) {
        view_pager_market_index?.currentItem = event.index
        // Maps the page to a tracking name; for example, index 1 gives "shenzheng", and any index
        // outside 0..2 is reported as "shangzheng".
        val exchange = when (event.index) {
            0 -> "shangzheng"
            1 -> "shenzheng"
            2 -> "chuangyeban"
            else -> "shangzheng"
        }

        track(
            "click_zhishu",
            "name" to exchange
        )

    }

    @Subscribe
    fun onMarketIndexSwitch(marketIndexSwitchEvent: ModelHolder) {
        val model = marketIndexSwitchEvent.model
        // Events that carry no model are ignored.
        model?:return
        val currentPosition = view_pager_market_index?.currentItem
        val index = model.index
        // For example, with page 2 showing, a model with index 1 is dropped; it is also dropped
        // when the pager is absent and currentPosition is null.
        if (currentPosition != null && index == currentPosition) {
            marketIndexSwitchCallback?.invoke(model)
        }
    }

    // Title shadow changes need no handling here.
    @Subscribe
    fun onTitleShadowVisible(onTitleShadow: TitleShadowEvent) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If this is not the optional tab or the parent is not an OptionalFragment, the view model
        // stays null and the observer in onUserVisible is never attached.
        if (isOptionalTab) {
            //来自自选tab
            (parentFragment as? OptionalFragment)?.let {
                plateAbnormalViewModel = ViewModelProviders.of(it).get(PlateAbnormalViewModel::class.java)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_market_index, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewPager()
        bindClickListeners()

        // Paired with the unregister in onDestroyView, so the subscriber methods run only while
        // the view exists.
        EventBus.getDefault().register(this)

        // The optional tab hides viewShape and shows market_index_view_hide plus the A-share index
        // entry; other tabs do the reverse.
        if (isOptionalTab) {
            viewShape?.gone()
            market_index_view_hide?.visible()

            // When the fragment is detached, the A-share entry and its click handler are skipped.
            if (!isAdded) return
            rl_change_a_index?.visible()
            rl_change_a_index.setOnClickListener {
                SensorsDataNewHelper.SensorsDataBuilder("NativeAppClick")
                        .withElementContent("enter_hushen_dpyd")
                        .withParam("source", "optional_index")
                        .track()
                // Opens the first index of the HS market type; the !! throws if findByMarket
                // returns null.
                val marketIndex = MarketType.findByMarket(MarketType.HS_MARKET_TYPE.market)!!.marketIndexArray[0]

                startActivity(
                        QuotationDetailActivity.createStockIntent(requireActivity(),
                                marketIndex.convert() as Stock, "optional_index", null, DetailLocation())
                )
            }
        } else {
            viewShape?.visible()
            market_index_view_hide?.gone()
        }

    }

    override fun onUserVisible() {
        super.onUserVisible()
        if (isOptionalTab) {
            // Removing observers first keeps repeated visibility from stacking several observers
            // on the same LiveData.
            plateAbnormalViewModel?.alarmLiveDataView?.removeObservers(this.viewLifecycleOwner)
            plateAbnormalViewModel?.alarmLiveDataView
                    ?.observe(this.viewLifecycleOwner, androidx.lifecycle.Observer { quoteAlarm ->
                        showQuoteAlarm(quoteAlarm)
                    })
        }
    }

    override fun onUserInvisible() {
        super.onUserInvisible()
        if (isOptionalTab) {
            // Stops the subscription and drops queued messages with messageWhat, so nothing
            // updates while the fragment is hidden.
            unsubscribeQuietly(subscription)
            removeRefreshMessages()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    private fun initViewPager() {

        view_pager_market_index.adapter = MarketIndexProPageAdapter(
                childFragmentManager
        )
        // With a limit of 3, every one of the three index pages stays alive once created.
        view_pager_market_index.offscreenPageLimit = 3
        // The start page comes from the stock; for example, a null stock gives page 0.
        view_pager_market_index?.currentItem = getPageIndexForStock(stock)
    }

    private fun showMarketMove(time: String, marketMoveInfo: String?, isUp: String) {
        market_move_time?.text = time
        // With a product name, that name is styled in the first color followed by isUp in the
        // normal text color; a null or empty name shows only isUp.
        if (!TextUtils.isEmpty(marketMoveInfo)) {
            val list: List<SpanEntity> = listOf(
                    SpanEntity(requireContext().getColorCompat(com.soltetec.common.data.R.color.color_ED3437), marketMoveInfo ?: ""),
                    SpanEntity(requireContext().getColorCompat(com.soltetec.common.data.R.color.common_text_1), isUp)
            )

            market_move_describe?.setSpans(list)
        } else {
            market_move_describe?.text = isUp
        }
    }

    fun removeRefreshMessages() {
        handler.removeMessages(messageWhat)
    }

    private fun unsubscribeQuietly(subscription: Subscription?) {
        // Null or already unsubscribed subscriptions are skipped.
        if (subscription != null && !subscription.isUnsubscribed) {
            subscription.unsubscribe()
        }
    }

    /**
     * 处理推送
     */
    private fun showQuoteAlarm(quoteAlarm: QuoteAlarm?) {
        // A null alarm shows the no-data time text and an empty description.
        quoteAlarm ?: run {
            showMarketMove("暂无数据", null, "")
            return
        }
        val alarmTime = DateFormatUtils.formatTime(quoteAlarm.AlarmTime)
        val marketMoveInfo = quoteAlarm.prodName
        val isUp = quoteAlarm.getPlateAbnormal()

        showMarketMove(alarmTime, marketMoveInfo, isUp)
    }

    private val messageWhat = 1

    private val handler = MarketIndexHandler()

    // Page order: 0 Shanghai, 1 Shenzhen, 2 ChiNext (symbols starting with "300").
    private fun getPageIndexForStock(stock: Stock?): Int {
        // The "300" check comes before the market check, so symbol "300750" returns 2 whatever its
        // market.
        if (stock?.symbol?.startsWith("300") == true) {
            return 2
        }
        return when {
            // A null stock or market passes an empty string to QuoteHelper.
            QuoteHelper.isShanghai(stock?.market ?: "") -> 0
            QuoteHelper.isShenzhen(stock?.market ?: "") -> 1
            else -> 0
        }
    }

    // Both views notify the hide listener.
    private fun bindClickListeners() {
        viewShape?.setOnClickListener {
            onHideFragmentListener?.onHideFragment()
        }
        market_index_view_hide?.setOnClickListener {
            onHideFragmentListener?.onHideFragment()
        }
    }

    /**
     * Only one listener is kept; a new call replaces the previous one.
     */
    fun setOnHideFragmentListener(onHideFragmentListener: OnHideFragmentListener) {
        this.onHideFragmentListener = onHideFragmentListener
    }

    class MarketIndexHandler : Handler() {
        // No messages are processed.
        override fun handleMessage(msg: Message) {
        }
    }

}
