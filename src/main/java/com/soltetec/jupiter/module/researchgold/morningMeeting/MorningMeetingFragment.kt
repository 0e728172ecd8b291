/*
 * Shows the morning meeting list, requesting pages of 20 items from ResearchGoldViewModel and
 * binding each result into MorningListAdapter. loadPage(true) restarts at page 1, while the
 * morningLiveData observer advances page after every success or message result, so a later
 * loadPage(false) asks for the next page. The loading, empty and error screens change only while
 * page is still 1. The EventBus subscriber is registered in onVisibleLazy and unregistered in
 * onInvisibleLazy.
 */
package com.soltetec.jupiter.module.researchgold.morningMeeting

import app.navigation.registerSubscriber
import app.navigation.unregisterSubscriber
import app.base.onCallbackV2
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.base.framework.Resource
import com.soltetec.jupiter.databinding.FragmentMorningMeetingBinding
import com.soltetec.jupiter.module.researchgold.viewModel.ResearchGoldViewModel
import app.event.NetworkConnectEvent
import com.scwang.smartrefresh.layout.listener.OnRefreshListener as CloudSyncer
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.scwang.smartrefresh.layout.api.RefreshLayout
import app.stockui.ResearchUtils

class MorningMeetingFragment : BaseMVVMFragment<ResearchGoldViewModel, FragmentMorningMeetingBinding>(), CloudSyncer {
    private var page = 1
    private val pageSize = 20
    private val adapter by lazy {
        MorningListAdapter {
            setOnStart {
                // Called through the adapter's start callback. It does not reset page, so it
                // fetches whichever page the observer last advanced to.
                loadPage(false)
            }
        }.apply {
            setOnItemClickListener { _, _, position ->
                ResearchUtils.openStockDetail(requireContext(), this.data[position].reportId.toString())
            }
        }
    }


    companion object {
        fun newInstance() = MorningMeetingFragment()
    }

    override fun initViews() {
        binding.freshLayout.setOnRefreshListener(this)
        binding.progressContent.setProgressItemClickListener {
            binding.progressContent.showLoading()
            loadPage(true)
        }
        setupAdapter()
    }

    override fun initData() {
        binding.progressContent.showLoading()
        loadPage(true)
    }

    override fun onInvisibleLazy(firstHide: Boolean) {
        super.onInvisibleLazy(firstHide)
        unregisterSubscriber(this)
    }

    override fun onVisibleLazy(firstShow: Boolean) {
        super.onVisibleLazy(firstShow)
        registerSubscriber(this)
    }


    override fun initViewModel() {
        bindViewModel {
            observeLiveData(morningLiveData) { result ->
                if (isFirstPage()) binding.freshLayout.finishRefresh()
                result.onCallbackV2 {
                    messageCallback {
                        if (isFirstPage()) binding.progressContent.showEmpty()
                        // A message result is bound as an empty success and still moves page
                        // forward, so the next load goes on to the following page.
                        adapter.bindResource(Resource.success(null))
                        page++
                    }
                    valueSuccessCallback {
                        if (isFirstPage()) {
                            if (it.isEmpty()) {
                                binding.progressContent.showEmpty()
                            } else {
                                binding.progressContent.showContent()
                            }
                        }
                        adapter.bindResource(Resource.success(it))
                        page++
                    }
                    errorCallback {
                        // Errors leave page unchanged, so the next loadPage(false) retries the
                        // same page. Past page 1, no error screen is shown.
                        if (isFirstPage()) binding.progressContent.showError()
                    }
                }
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Reloads from the first page and closes the refresh indicator after 500 ms.
        loadPage(true)
        binding.freshLayout.finishRefresh(500)
    }

    private fun setupAdapter() {
        binding.recyclerView.adapter = adapter
    }

    private fun isFirstPage() = page == 1

    //加载数据
    private fun loadPage(isRefresh: Boolean) {
        if (isRefresh) {
            // Page and the adapter's paging are reset together. For example, after pages 1 and 2
            // have loaded, page is 3, and a refresh requests page 1 again.
            page = 1
            adapter.resetPage()
        }
        bindViewModel {
            fetchMorningData(page, pageSize)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNetworkConnectEvent(event: NetworkConnectEvent) {
        // Reconnecting reloads the current page without resetting it, so a page whose request
        // failed is requested again.
        loadPage(isRefresh = false)
    }
}
