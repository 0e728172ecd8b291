/*
 * Shows up to three leading entries of a ranking in a grid whose column count equals the number of
 * entries shown. The tab index read from the arguments picks the source: tab 0 uses the view
 * model's stock ranking and stock load state, and any other tab uses the floating ranking for that
 * tab plus a net state filtered by tab. initBeforeView must set tabIndex and rankingViewModel
 * before initViewModel attaches observers. Data is fetched on each lazy visibility callback and on
 * every network connect event; the event subscription is registered in initViews and removed in
 * onDestroyView.
 */
package com.soltetec.newstar.module.quote.dragon

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.nortevio.arch.LifecycleViewModel
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.jupiter.databinding.FragmentDragonEntranceBinding
import com.soltetec.newstar.module.quote.detail.individual.pms.minesweeping.LoadState2
import com.soltetec.newstar.module.quote.dragon.home.viewmodel.DtRankingViewModel
import com.sina.ggt.httpprovider.data.quote.FloatingItem
import com.belromex.common.data.NetState
import com.sina.ggt.httpprovider.data.quote.RankingBean
import com.sina.ggt.httpprovider.data.quote.StockItem
import app.navigation.Bundles
import app.navigation.registerSubscriber
import app.navigation.unregisterSubscriber
import app.event.NetworkConnectEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.viewmodel.ViewModelUtil

class DtEntranceFragment : BaseMVVMFragment<LifecycleViewModel, FragmentDragonEntranceBinding>() {


    companion object {
        /**
         * Stores the tab under "tab_index", which initBeforeView reads back.
         */
        fun newInstance(tabIndex: Int): Fragment {
            return DtEntranceFragment().apply {
                arguments = Bundles.bundleOf(
                    "tab_index" to tabIndex
                )
            }
        }
    }

    /**
     * 0 selects the stock ranking path; any other value selects the floating ranking path and is
     * sent with that request.
     */
    private var tabIndex = 0
    private var adapter: DtEntranceAdapter? = null
    /**
     * Stays null if there is no context in initBeforeView; every use goes through ?., so nothing
     * is requested or observed then.
     */
    private var rankingViewModel: DtRankingViewModel? = null

    override fun initViews() {
        adapter = DtEntranceAdapter()
        binding.recyclerView.adapter = adapter
        // Paired with the unregisterSubscriber call in onDestroyView.
        registerSubscriber(this)
    }

    override fun onVisibleLazy(firstShow: Boolean) {
        super.onVisibleLazy(firstShow)
        // Data is requested on every lazy visibility callback, whatever the value of firstShow.
        requestData()
    }

    override fun initViewModel() {
        // Only tab 0 reacts, and a null list is ignored. The list size picks the columns, e.g. 5
        // items gives 3 columns with the first three, 2 items gives 2 columns, and an empty list
        // shows the empty view.
        rankingViewModel?.stockRankingLiveData?.observe(viewLifecycleOwner) {
            if (tabIndex == 0 && it?.list != null) it.let {
                when {
                    it.list?.size ?: 0 >= 3 -> {
                        binding.recyclerView.layoutManager = GridLayoutManager(context, 3)
                        adapter?.setNewData(it.list?.take(3))
                    }
                    it.list?.size ?: 0 >= 2 -> {
                        binding.recyclerView.layoutManager = GridLayoutManager(context, 2)
                        adapter?.setNewData(it.list?.take(2))
                    }
                    it.list?.size ?: 0 >= 1 -> {
                        binding.recyclerView.layoutManager = GridLayoutManager(context, 1)
                        adapter?.setNewData(it.list?.take(1))
                    }

                    else -> {
                        binding.progressContent.showEmpty()
                    }
                }
            }
        }
        // Results for other tabs are dropped inside showRankingList by comparing currentTab.
        rankingViewModel?.getFloatingRankingLiveData(tabIndex)?.observe(viewLifecycleOwner) {
            showRankingList(it)
        }
        // The stock load state only drives the progress view on tab 0.
        rankingViewModel?.stockStateLiveData?.observe(viewLifecycleOwner) {
            if (tabIndex == 0) updateMinesweepingState(it)
        }
        // States tagged with another tab, or with no tab, are ignored. Any state other than
        // SUCCESS, REFRESH_ERROR or EMPTY also shows the empty view.
        rankingViewModel?.floatingNetStateLiveData?.observe(viewLifecycleOwner) {
            if (it.currentTab != null && it.currentTab == tabIndex) {
                when (it.netState) {
                    NetState.SUCCESS -> {
                        binding.progressContent.showContent()
                    }
                    NetState.REFRESH_ERROR -> {
                        binding.progressContent.showError()
                    }
                    NetState.EMPTY -> {
                        binding.progressContent.showEmpty()
                    }
                    else -> {
                        binding.progressContent.showEmpty()
                    }
                }
            }
        }

    }


    override fun initBeforeView() {
        // Falls back to 0 when there are no arguments, and Bundle.getInt also returns 0 for a
        // missing key.
        tabIndex = arguments?.getInt("tab_index") ?: 0
        rankingViewModel = context?.let{ ViewModelUtil.obtainViewModel(it, DtRankingViewModel::class.java) }
    }

    /**
     * The floating request includes tabIndex, and its responses are accepted only when their
     * currentTab equals it.
     */
    private fun requestData() {
        if (tabIndex == 0) {
            rankingViewModel?.requestStockRanking("", "", 1, 3, null, 1)
        } else {
            rankingViewModel?.requestFloatingRanking(
                "",
                "",
                1,
                3,
                tabIndex,
                null,
                1
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unregisterSubscriber(this)
    }

    /**
     * Fires on the main thread whether or not the page is visible, and ignores the event's
     * content.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNetworkConnectEvent(event: NetworkConnectEvent?) {
        requestData()
    }

    /**
     * Returns early on a null bean, an empty list, or a missing or different tab, so an empty
     * floating list leaves the current display unchanged.
     */
    private fun showRankingList(bean: RankingBean<FloatingItem>?) {
        if (bean == null || bean.list.isNullOrEmpty() || bean.currentTab == null || (bean.currentTab != tabIndex)) {
            return
        }
        val adapterList = mutableListOf<StockItem>()
        // Each FloatingItem becomes a StockItem, with boNetSum mapped to netSum. A null item still
        // adds a StockItem whose fields are all null.
        bean.list?.forEach {
            adapterList.add(
                StockItem(
                    name = it?.name,
                    pxChangeRate = it?.pxChangeRate,
                    netSum = it?.boNetSum,
                    market = it?.market,
                    symbol = it?.symbol
                )
            )
        }
        when {
            // Uses the same column rule as the stock path, e.g. 4 items gives 3 columns showing
            // the first three.
            adapterList.size >= 3 -> {
                binding.recyclerView.layoutManager = GridLayoutManager(context, 3)
                adapter?.setNewData(adapterList.take(3))
            }
            adapterList.size >= 2 -> {
                binding.recyclerView.layoutManager = GridLayoutManager(context, 2)
                adapter?.setNewData(adapterList.take(2))
            }
            adapterList.size >= 1 -> {
                binding.recyclerView.layoutManager = GridLayoutManager(context, 1)
                adapter?.setNewData(adapterList.take(1))
            }
            else -> {
                binding.progressContent.showEmpty()
            }
        }
    }

    /**
     * NORMAL shows content and REFRESH_ERROR shows the error view. EMPTY, null and any other state
     * show the empty view.
     */
    private fun updateMinesweepingState(it: LoadState2?) {
        when (it) {
            LoadState2.NORMAL -> {
                binding.progressContent.showContent()
            }
            LoadState2.REFRESH_ERROR -> {
                binding.progressContent.showError()
            }
            LoadState2.EMPTY -> {
                binding.progressContent.showEmpty()
            }
            else -> binding.progressContent.showEmpty()

        }
    }

}
