/*
 * Shows a five-row preview of one board category's main-fund flow inside a pager page. newInstance
 * turns a type string into a stored index, and that index drives both the fetch and the footer's
 * destination. Each lazy show fetches data and subscribes to refresh events, and each hide
 * unsubscribes. Results from plateFundLiveData merge the industry, concept and region lists, show
 * the first five rows, and keep a "watch more" footer only when at least five arrive.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.hushen.jalvevan.mainfund.plate

import app.base.onCallback
import app.fund.board.FundBoardUtils
import app.market.event.MarketRefreshEvent
import app.navigation.registerSubscriber
import app.navigation.requiredArgument
import app.navigation.unregisterSubscriber
import app.quote.state.DefaultBoolState
import app.support.numbers.setClickListener
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.jupiter.databinding.LayoutWatchMoreViewBinding
import com.soltetec.jupiter.databinding.PlateFundListViewBinding
import com.soltetec.newstar.module.quote.quote.quotelist.hushen.jalvevan.data.PlateFundItemBean
import com.soltetec.newstar.module.quote.quote.quotelist.hushen.jalvevan.mainfund.MarketMainFundViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 主力资金-- 板块
 */
class PlatePagerItemFragment : BaseMVVMFragment<MarketMainFundViewModel, PlateFundListViewBinding>() {

    private var plateType by requiredArgument<Int>()
    private val adapter by lazy {
        PlatePagerItemAdapter().apply {
            setOnItemClickListener { _, _, position ->
                FundBoardUtils.openPlateMainFunds(requireContext(), data[position] as PlateFundItemBean)
            }
        }
    }

    companion object {

        fun newInstance(type: String): PlatePagerItemFragment {
            val fragment = PlatePagerItemFragment()
            // Must be set before the index is read by refreshData or the footer click.
            fragment.plateType = FundBoardUtils.typeToIndex(type)
            return fragment
        }
    }

    override fun initViews() {
        binding.recyclerView.adapter = adapter
        binding.headerBinding.tvTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        // Placeholder rows fill the list until the first successful response replaces them.
        adapter.setNewData(FundBoardUtils.createEmptyPlateItems())
        addWatchMoreFooter()
    }

    override fun onInvisibleLazy(firstHide: Boolean) {
        super.onInvisibleLazy(firstHide)
        unregisterSubscriber(this)
    }

    override fun onVisibleLazy(firstShow: Boolean) {
        super.onVisibleLazy(firstShow)
        // Fetches on every show, not only the first, so the page reloads when it is shown again.
        // Events arrive only while the page is visible.
        refreshData()
        registerSubscriber(this)
    }

    override fun initData() {

    }

    override fun initViewModel() {
        obs({ plateFundLiveData }) {
            it.onCallback {
                onSuccess {
                    val list = ArrayList<PlateFundItemBean>().apply {
                        addAll(it.data.IndustryPlate ?: ArrayList())
                        addAll(it.data.ConceptPlate ?: ArrayList())
                        addAll(it.data.RegionPlate ?: ArrayList())
                    }

                    // An empty result leaves the current rows and footer untouched.
                    if (list.isNotEmpty()) {
                        adapter.setNewData(list.take(5))

                        // For example, 3 rows removes the footer, while 7 rows shows the first 5
                        // and keeps the footer.
                        if (list.size < 5) {
                            removeWatchMoreFooter()
                        } else {
                            addWatchMoreFooter()
                        }
                    }
                }
            }
        }
    }

    private fun addWatchMoreFooter() {
        // Removing first keeps repeated calls from stacking several footers.
        removeWatchMoreFooter()
        val footViewBinding = LayoutWatchMoreViewBinding.inflate(layoutInflater, null, false)
        footViewBinding.root.setClickListener {
            // The target position is the index minus one, floored at zero: index 2 opens position
            // 1, and index 0 opens position 0.
            PlateFundFlowActivity.start(context = requireContext(), position = if (plateType - 1 < 0) 0 else plateType - 1)
        }
        adapter.addFooterView(footViewBinding.root)
    }

    private fun refreshData() {
        bindViewModel {
            // The last argument, 5, matches the five-row preview taken in initViewModel.
            fetchPlateFundData(2, plateType, 0, 5)
        }
    }

    private fun removeWatchMoreFooter() {
        if (adapter.footerLayoutCount != 0) {
            adapter.removeAllFooterView()
        }
    }

    /**
     * EventBus's default POSTING mode runs this on the poster's thread, unlike onRefreshEvent,
     * which is forced onto the main thread.
     */
    @Subscribe
    fun onMarketRefreshEvent(event: MarketRefreshEvent) {
        refreshData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(event: DefaultBoolState) {
        refreshData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
