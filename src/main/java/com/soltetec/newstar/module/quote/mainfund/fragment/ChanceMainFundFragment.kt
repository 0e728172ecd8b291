/*
 * Shows a market main-fund screen: a panel with three net-inflow values over two child pager
 * fragments holding the feature and stock rankings. initViews sizes the stock ranking container
 * once and attaches both child fragments, and initData asks the view model for plate fund data.
 * Two LiveData streams both feed bindTopItems, which shows an empty panel on a null or empty list
 * or an error. While the screen is shown the view model stays subscribed; while it is hidden the
 * fragment listens on the event bus instead, so a network reconnect reloads data through initData.
 */
package com.soltetec.newstar.module.quote.mainfund.fragment

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.base.onCallback
import app.common2.MarketIndex
import app.event.NetworkConnectEvent
import app.navigation.registerSubscriber
import app.navigation.unregisterSubscriber
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.FragmentChanceMainFundViewBinding
import com.soltetec.newstar.module.quote.mainfund.ChanceMainFundViewModel
import com.soltetec.newstar.module.quote.quote.cyrenex.data.TodayOverviewBean
import com.sina.ggt.httpprovider.data.quote.MainFundTopItemInfoList
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ChanceMainFundFragment : BaseMVVMFragment<ChanceMainFundViewModel, FragmentChanceMainFundViewBinding>() {

    companion object {
        fun create(): ChanceMainFundFragment {
            return ChanceMainFundFragment()
        }
    }

    /**
     * The order matches panel slots one to three, which bindTopItems fills with the DP, QLHS and
     * QLSS values in that order.
     */
    private val titles: List<String> = listOf("大盘主力净流入", "沪市主力净流入", "深市主力净流入")
    private var featureRankFragment: FunViewPageFragment? = null
    private var stockRankFragment: FunViewPageFragment? = null


    override fun initViews() {
        binding.nsv.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // Removing the listener first makes the resize run only once, on the first layout
                // change.
                v.removeOnLayoutChangeListener(this)
                val scrollViewHeight = binding.nsv.height
                // A height of 0 means the scroll view has not been measured yet; the resize is
                // then skipped for good, since the listener is already removed.
                if (scrollViewHeight != 0) {
                    // The cast requires stockRank's parent to be a ConstraintLayout.
                    val layoutParams = binding.stockRank.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.height = scrollViewHeight
                    binding.stockRank.layoutParams = layoutParams
                }
            }
        })
        addPageFragments()
    }

    override fun initData() {
        super.initData()
        bindViewModel {
            fetchPlateFundData()
        }
    }

    override fun onInvisibleLazy(firstHide: Boolean) {
        super.onInvisibleLazy(firstHide)
        // While hidden, the view model subscription stops and event bus delivery starts;
        // onVisibleLazy reverses both steps.
        viewModel.unsubscribe()
        registerSubscriber(this)
    }

    override fun onVisibleLazy(firstShow: Boolean) {
        super.onVisibleLazy(firstShow)
        viewModel.subscribe()
        unregisterSubscriber(this)
    }

    override fun initViewModel() {
        // Both streams end in bindTopItems; only the resource stream has an error branch, which
        // shows the empty panel.
        obs({ mainFundFlowLiveData }) { bindTopItems(it) }
        obs({ mainFundTopLiveData }) { resource ->
            resource.onCallback {
                setSuccessCallback { bindTopItems(resource?.data) }
                setErrorCallback { showEmptyOverview() }
            }
        }
    }

    private fun showEmptyOverview() {
        binding.marketFundView.update(
            TodayOverviewBean(
                tvOne = titles[0], tvTwo = titles[1], tvThree = titles[2],
                priceOne = null, priceTwo = null, priceThree = null
            ), null
        )
    }
    /**
     * 填充Fragment
     */
    private fun addPageFragments() {
        val childFm = childFragmentManager
        // The null checks keep the same instances across calls, and isAdded shows a fragment that
        // is already attached instead of adding it a second time.
        if (featureRankFragment == null) {
            featureRankFragment = FunViewPageFragment.newInstance(
                "主力资金特色榜", arrayOf("持续净流入前十", "持续净流出前十")
            ) { index ->
                if (index == 0) FundFeatureRankFragment.newInstance(true)
                else FundFeatureRankFragment.newInstance(false)
            }
        }
        featureRankFragment?.also { fragment ->
            if (fragment.isAdded) {
                // commitAllowingStateLoss still commits after the state is saved, but the change
                // may be lost when the state is restored.
                childFm.beginTransaction().show(fragment).commitAllowingStateLoss()
            } else {
                childFm.beginTransaction().add(R.id.feature_rank_fragment, fragment).commitAllowingStateLoss()
            }
        }
        if (stockRankFragment == null) {
            stockRankFragment = FunViewPageFragment.newInstance(
                "主力资金个股榜", arrayOf("净流入排名", "净流出排名"), false
            ) { index ->
                if (index == 0) FundStockRankFragment.createWithFlowIn(true)
                else FundStockRankFragment.createWithFlowIn(false)
            }
        }
        stockRankFragment?.also { fragment ->
            if (fragment.isAdded) {
                childFm.beginTransaction().show(fragment).commitAllowingStateLoss()
            } else {
                childFm.beginTransaction().add(R.id.stock_rank_fragment, fragment).commitAllowingStateLoss()
            }
        }
    }


    /**
     * 绑定大盘数据
     */
    private fun bindTopItems(mainFundTopResp: MainFundTopItemInfoList?) {
        if (mainFundTopResp.isNullOrEmpty()) {
            showEmptyOverview()
            return
        }
        var time: Long? = null
        var dp: Float? = null
        var qlhs: Float? = null
        var qlss: Float? = null
        // Each item is matched by market, ignoring case, and by symbol; a later match for the same
        // index overwrites an earlier one. Every item sets time, so it ends as the last item's
        // minTime. For example, with a DP item at time t1 and a QLHS item at time t2, qlss stays
        // null and time is t2.
        mainFundTopResp.forEach {
            when {
                it.market.equals(
                    MarketIndex.DP.stockMarket, ignoreCase = true
                ) && it.symbol == MarketIndex.DP.stockCode -> {
                    dp = it.netTurnover
                }
                it.market.equals(
                    MarketIndex.QLHS.stockMarket, ignoreCase = true
                ) && it.symbol == MarketIndex.QLHS.stockCode -> {
                    qlhs = it.netTurnover
                }
                it.market.equals(
                    MarketIndex.QLSS.stockMarket, ignoreCase = true
                ) && it.symbol == MarketIndex.QLSS.stockCode -> {
                    qlss = it.netTurnover
                }
            }
            time = it.minTime
        }
        // An index with no match passes null, so its slot shows like the empty panel.
        binding.marketFundView.update(
            TodayOverviewBean(
                tvOne = titles[0], tvTwo = titles[1], tvThree = titles[2],
                priceOne = dp, priceTwo = qlhs, priceThree = qlss
            ), time
        )
    }

    /**
     * This only fires while the fragment is hidden, because it is registered only then.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNetworkConnectEvent(event: NetworkConnectEvent) {
        initData()
    }
}
