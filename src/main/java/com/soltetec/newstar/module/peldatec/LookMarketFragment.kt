/*
 * Builds a market-watching screen from seven child fragments and a dismissible banner about
 * today's board-hitting results. initViews places each child into its own container, and
 * refreshChildren later pushes one date to all of them. The same call also either asks the view
 * model for the banner data or hides the banner if the user closed it for that date.
 * Pull-to-refresh and network-connect events both repeat refreshChildren with the last date used.
 * The banner's visibility follows the makeMoneyInfoData result observed in initViewModel.
 */
package com.soltetec.newstar.module.peldatec

import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.jupiter.databinding.FragmentLookMarketBinding
import com.soltetec.jupiter.module.peldatec.data.MakeMoneyInfo
import com.soltetec.newstar.module.peldatec.eneger.MarketEnergyFragment
import com.soltetec.newstar.module.peldatec.index.MarketIndexTrendFragment
import com.soltetec.newstar.module.peldatec.makemoney.MakeMoneyActivity
import com.soltetec.newstar.module.peldatec.overview.JalveVanFragment
import com.soltetec.newstar.module.peldatec.performance.LimitUpPerformanceFragment
import com.soltetec.newstar.module.peldatec.performance.PlatePerformanceFragment
import app.navigation.EventBusHelper
import app.event.NetworkConnectEvent
import app.support.numbers.setGone as hide
import app.support.numbers.setClickListener as setOnClick
import app.support.numbers.setVisible as show
import app.support.numbers.toDoubleOrZero
import app.text2.toDoubleOrZero
import app.support.numbers.toLongOrZero
import app.text2.toLongOrZero
import fragments.FragmentUtils as FragmentHelper
import app.util.format
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import app.base.onCallbackV2
import quote.getTradeDayMillis as getServerTime
import extensions.toDoubleOrZero
import extensions.toLongOrZero

/**
 * 看盘界面
 */
class LookMarketFragment : BaseMVVMFragment<PeldaTecViewModel, FragmentLookMarketBinding>(), OnRefreshListener {

    companion object {
        fun create(): LookMarketFragment {
            return LookMarketFragment()
        }
    }

    //热点题材块
    private var platePerformanceFragment: PlatePerformanceFragment? = null

    //指数走势
    private var marketIndexTrendFragment: MarketIndexTrendFragment? = null

    //今日涨停表现
    private var limitUpPerformanceFragment: LimitUpPerformanceFragment? = null

    //市场能量
    private var marketEnergyFragment: MarketEnergyFragment? = null

    //主力资金
    private var mainCapitalFragment: MainCapitalMinAndHistoryFragment? = null

    //北向资金
    private var northCapitalFragment: NorthCapitalMinAndHistoryFragment? = null

    //市场概览
    private var jalveVanFragment: JalveVanFragment? = null

    /**
     * Stays null until refreshChildren first runs; the close and open handlers read it through
     * toLongOrZero.
     */
    private var selectedDate: Long? = null

    //用户已关闭提示的日期
    private val markedDates = mutableListOf<Long>()

    /**
     * 当前时间
     */
    private var currentDate: Long = getServerTime()

    override fun onVisibleLazy(isFirst: Boolean) {
        super.onVisibleLazy(isFirst)
        // Network events are received only while the fragment is visible, so an invisible screen
        // never reloads its children.
        EventBusHelper.register(this)
    }

    override fun onInvisibleLazy(isFirst: Boolean) {
        super.onInvisibleLazy(isFirst)
        EventBusHelper.unregister(this)
    }

    override fun initViewModel() {
        bindViewModel {
            // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
            // binding is not touched afterward.
            makeMoneyInfoData.observe(viewLifecycleOwner) {
                it.onCallbackV2 {
                    onSuccess { data ->
                        bindMakeMoneyInfo(data)
                    }
                    onFailure {
                        // Failure and message results both hide the banner rather than showing
                        // stale or empty text.
                        viewBinding.constraintLayout.hide()
                    }
                    onMessage {
                        viewBinding.constraintLayout.hide()
                    }
                }
            }

        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        refreshChildren(currentDate)
        // The header closes after a 500 ms delay whether or not the children have finished
        // loading.
        viewBinding.refreshLayout.finishRefresh(500)
    }

    /**绑定赚钱信息*/
    private fun bindMakeMoneyInfo(bean: MakeMoneyInfo) {
        viewBinding.run {
            // Non-numeric rates count as zero. For example, a success rate of 0.75 passes the
            // threshold and 75.0 goes to format(2). A rate of 0.6 falls to the else branch, which
            // shows the profit rate instead.
            if (bean.boardSuccessRate.toDoubleOrZero() >= 0.7) {
                textView.text = "今日打板成功率${bean.boardSuccessRate.toDoubleOrZero().times(100).format(2)}，了解详情"
            } else {
                textView.text =
                        "今日打板盈利率${bean.profitRate.toDoubleOrZero().times(100).format(2)}，了解详情"
            }
            constraintLayout.show()
        }
    }

    /**
     * Children are still null before initViews runs, so their safe calls are skipped and only the
     * date fields and the banner logic take effect.
     */
    fun refreshChildren(date: Long) {
        this.selectedDate = date
        this.currentDate = date
        platePerformanceFragment?.loadData(date)
        limitUpPerformanceFragment?.updateTime(date)
        marketEnergyFragment?.loadEnergyAt(date)
        marketIndexTrendFragment?.setTradeTime(date)
        mainCapitalFragment?.updateSelectTime(date)
        northCapitalFragment?.setSelectTimeAndRefresh(date)
        jalveVanFragment?.setDate(date)
        // selectedDate was just set to date, so this checks whether the user already closed the
        // banner for this exact date.
        if (selectedDate !in markedDates) {
            viewModel.fetchMakeMoneyInfo(date)
        } else {
            viewBinding.constraintLayout.hide()
        }
    }

    /**
     * 监听网络连接状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNetworkConnectEvent(event: NetworkConnectEvent) {
        // Reloads everything for the last used date instead of jumping to the current trade day.
        refreshChildren(currentDate)
    }

    override fun initViews() {
        viewBinding.apply {
            refreshLayout.setOnRefreshListener(this@LookMarketFragment)
            platePerformanceFragment = PlatePerformanceFragment.getInstance()
            FragmentHelper.add(childFragmentManager, fragmentFour.id, platePerformanceFragment)

            //指数走势
            marketIndexTrendFragment = MarketIndexTrendFragment.create()
            FragmentHelper.addWithTag(
                childFragmentManager,
                fragmentFive.id,
                marketIndexTrendFragment,
                MarketIndexTrendFragment.javaClass.simpleName,
                true,
                true
            )

            //今日涨停表现
            limitUpPerformanceFragment = LimitUpPerformanceFragment.newInstance()
            FragmentHelper.add(childFragmentManager, fragmentOne.id, limitUpPerformanceFragment)

            //市场能量
            marketEnergyFragment = MarketEnergyFragment.newInstance()
            FragmentHelper.add(childFragmentManager, fragmentSix.id, marketEnergyFragment)

            //主力资金
            val factory = MainCapitalMinAndHistoryFragment
            // Starts from the current trade day, read afresh rather than taken from currentDate.
            mainCapitalFragment = factory.newInstance(
                getServerTime()
            )
            FragmentHelper.addWithTag(
                childFragmentManager,
                fragmentTwo.id,
                mainCapitalFragment,
                factory.javaClass.simpleName,
                true,
                true
            )

            //北向资金
            northCapitalFragment = NorthCapitalMinAndHistoryFragment.newInstance(
                selectTime = getServerTime()
            )
            FragmentHelper.addWithTag(
                childFragmentManager,
                fragmentThree.id,
                northCapitalFragment,
                NorthCapitalMinAndHistoryFragment.javaClass.simpleName,
                true,
                true
            )

            //关闭
            imageView.setOnClick {
                // Later refreshChildren calls for this date then skip the fetch and keep the
                // banner hidden.
                markedDates.add(selectedDate.toLongOrZero())
                constraintLayout.hide()
            }
            //查看点金
            constraintLayout.setOnClick {
                // The detail screen opens for the date the children currently show, not for the
                // present trade day.
                MakeMoneyActivity.start(requireActivity(), selectedDate.toLongOrZero())
            }
            jalveVanFragment = JalveVanFragment.newInstance()
            // Added last, after the click handlers; refreshChildren reaches it only once this
            // assignment has run.
            FragmentHelper.addWithTag(
                childFragmentManager, fragmentSeven.id, jalveVanFragment,
                JalveVanFragment::class.java.simpleName, true, true
            )
        }

    }
}
