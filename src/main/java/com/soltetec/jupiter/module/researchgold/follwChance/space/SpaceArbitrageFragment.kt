/*
 * Shows a paged list of arbitrage-space records loaded through ResearchGoldViewModel, with
 * pull-to-refresh, a retry action on the progress view and further pages requested by the adapter.
 * fetchData sends the current page number to the view model. The observer in initViewModel binds
 * each result into the adapter and advances the shared page counter. Empty, content and error
 * states, and the end of a pull-to-refresh, are handled only while page is still 1, so later pages
 * change only the adapter. A network-connect subscription is held only while the fragment is
 * visible.
 */
package com.soltetec.jupiter.module.researchgold.follwChance.space

import android.text.Html
import app.base.onCallbackV2
import app.event.NetworkConnectEvent
import app.navigation.registerSubscriber
import app.navigation.unregisterSubscriber
import app.news2.RouterServices
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener as CloudSyncer
import app.stockui.openResearchAnalysis
import app.support.numbers.setClickListener
import analytics.buildEventParams
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.base.dialog.ClosureMessageDialog
import com.soltetec.base.framework.Resource
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.FragmentSpaceArbitrageBinding
import com.soltetec.jupiter.module.researchgold.data.IndustryWindData
import com.soltetec.jupiter.module.researchgold.follwChance.space.adapter.SpaceArbitrageAdapter
import com.soltetec.jupiter.module.researchgold.viewModel.ResearchGoldViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SpaceArbitrageFragment :
    BaseMVVMFragment<ResearchGoldViewModel, FragmentSpaceArbitrageBinding>(), CloudSyncer {

    /**
     * Next page to request, starting at 1. The observer advances it after each success or message
     * result, and a refresh resets it to 1.
     */
    private var page = 1
    private var pageSize = 20

    private val adapter: SpaceArbitrageAdapter by lazy {
        SpaceArbitrageAdapter {
            // Load the next page without resetting
            setOnStart {
                // Passing false keeps page as the last result left it, so this requests the page
                // after the one just shown.
                fetchData(false)
            }
        }
    }

    override fun initViews() {
        binding.smartFreshLayout.setOnRefreshListener(this)
        binding.progressContent2.setProgressItemClickListener {
            fetchData(true)
        }
        initAdapter()
        // Parsed once per initViews and reused by every tap on the title.
        val spanned = Html.fromHtml(getString(R.string.space_arbitrage_messageT))
        binding.tvSpaceTitle.setClickListener {
            ClosureMessageDialog
                .newInstance(getString(R.string.space_arbitrage_title), htmlContent = spanned)
                .show(childFragmentManager, SpaceArbitrageFragment::class.java.simpleName)
        }
    }

    override fun initData() = fetchData(true)

    override fun onInvisibleLazy(firstHide: Boolean) {
        super.onInvisibleLazy(firstHide)
        // Pairs with the registration in onVisibleLazy, so network events only start loads while
        // the fragment is shown.
        unregisterSubscriber(this)
        adapter.resetScrollState()
    }

    override fun onVisibleLazy(firstShow: Boolean) {
        super.onVisibleLazy(firstShow)
        registerSubscriber(this)
        adapter.syncScrollState()
    }

    override fun initViewModel() {
        bindViewModel {
            observeLiveData(spaceLiveData) { resource ->
                binding.apply {
                    // page is bumped only after a result arrives, so a page-1 response still sees
                    // page == 1 here. For example, the refresh request for page 1 stops the
                    // spinner, while a page-2 response leaves it alone.
                    if (isFirstPage()) {
                        smartFreshLayout.finishRefresh()
                    }
                    resource.onCallbackV2 {
                        setMessageCallback {
                            if (isFirstPage()) {
                                progressContent2.showEmpty()
                            }
                            // A message result binds an empty success and still advances page, so
                            // the next load asks for the page after this one.
                            adapter.bindResource(Resource.success(null))
                            page++
                        }
                        setValueSuccessCallback { dataList ->
                            if (isFirstPage()) {
                                if (dataList.isEmpty()) {
                                    progressContent2.showEmpty()
                                } else {
                                    progressContent2.showContent()
                                }
                            }
                            adapter.bindResource(Resource.success(dataList))
                            page++
                        }
                        // page is not advanced here, so a retry or the next load asks for the same
                        // page again.
                        setErrorCallback {
                            if (isFirstPage()) {
                                progressContent2.showError()
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        fetchData(true)
    }

    private fun initAdapter() {
        binding.apply {
            adapter.bindScrollView(horizontalScrollView)
            recyclerView.adapter = adapter
            adapter.setOnItemChildClickListener { _, view, position ->
                val data = adapter.data[position] as IndustryWindData
                when (view.id) {
                    R.id.name_layout -> requireContext()
                        .openResearchAnalysis(
                            "research_report_discover_page",
                            data.stockName,
                            data.symbol,
                            data.market,
                            "套利空间"
                        )

                    R.id.tvActionDay -> {
                        RouterServices.getNewsRouter().openWebPage(
                            requireContext(),
                            data.stockName,
                            getPageTitle(),
                            buildEventParams(
                                data.symbol ?: "",
                                data.stockName ?: "",
                                "research_report_discover_page",
                                "套利空间"
                            ) as Map<String, Any>
                        )
                    }
                }
            }
        }
    }

    private fun isFirstPage(): Boolean = page == 1

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNetworkConnectEvent(event: NetworkConnectEvent) {
        // false keeps page unchanged, so a reconnect fetches the page not yet loaded. For example,
        // after an error on page 3, page stays 3 and page 3 is requested again.
        fetchData(false)
    }

    private fun fetchData(isRefresh: Boolean) {
        // A refresh resets both this counter and the adapter's own paging state before page 1 is
        // requested, so the two stay in step.
        if (isRefresh) {
            page = 1
            adapter.resetPage()
        }
        bindViewModel {
            // Each request asks for pageSize rows starting at the current page. The view model
            // answers through spaceLiveData, which the observer in initViewModel handles.
            fetchSpaceData(page, pageSize)
        }
    }


    companion object {
        fun newInstance(): SpaceArbitrageFragment {
            return SpaceArbitrageFragment()
        }
    }

}
