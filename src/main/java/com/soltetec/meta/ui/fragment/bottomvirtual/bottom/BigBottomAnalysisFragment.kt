/*
 * Shows market analyses in a bottom panel, loaded through MetaDiagnosisModel, and keeps at most
 * one row marked as chosen. The choice can change in two ways: a row tap, which reports the choice
 * and posts BigAnalysisBottomEvent, and a MetaPlayEvent from EventBus, which moves the mark
 * without posting anything. The event given to newInstance, or the latest MetaPlayEvent, is stored
 * so that freshly loaded data can restore the chosen row. The EventBus subscription starts in
 * initParams and ends in onDestroy.
 */
package com.soltetec.meta.ui.fragment.bottomvirtual.bottom

import androidx.recyclerview.widget.LinearLayoutManager
import app.navigation.registerSubscriber
import app.navigation.unregisterSubscriber
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.meta.data.BigAnalysisBottomEvent
import com.soltetec.meta.data.MarketAnalysis
import com.soltetec.meta.data.MarketAnalysisAnBigEvent
import com.soltetec.meta.data.MetaPlayEvent
import com.soltetec.meta.databinding.FragmentBigBottomAnalysisBinding
import com.soltetec.meta.model.MetaDiagnosisModel
import likeaction.clickAskMarketAnalysis
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import resource.ui.onCallback

class BigBottomAnalysisFragment : BaseMVVMFragment<MetaDiagnosisModel, FragmentBigBottomAnalysisBinding>() {

    private val adapter: AnalysisBottomAdapter by lazy {
        AnalysisBottomAdapter().apply {
            setOnItemClickListener { adapter, _, position ->
                // Deselect the previously chosen item
                for ((index, marketAnalysis) in data.withIndex()) {
                    if (marketAnalysis.choose == true) {
                        marketAnalysis.choose = false
                        adapter.notifyItemChanged(index)
                        break
                    }
                }
                // Tapping the row that is already chosen clears it, sets it again, and still
                // reports and posts the event.
                val item = adapter.getItem(position) as MarketAnalysis
                item.choose = true
                adapter.notifyItemChanged(position)
                clickAskMarketAnalysis(item.convertAnalysisToStringSensor())
                EventBus.getDefault().post(BigAnalysisBottomEvent(item))
            }
        }
    }

    /**
     * Set by newInstance or onMetaPlayEvent, and read when data loads and when matching rows on
     * play events.
     */
    private var event: MarketAnalysisAnBigEvent? = null


    override fun initViews() {
        // Skips view setup when the fragment is not attached, because requireContext would throw.
        if (!isAdded) return
        viewBinding.baseBinding.apply {
            tvTitle.text = "大盘解析"
            recyclerList.layoutManager = LinearLayoutManager(requireContext())
            recyclerList.adapter = adapter
            refreshLayout.setEnableLoadMore(false)
            refreshLayout.setEnableRefresh(false)
        }

        // Tapping the progress view retries the load by showing progress and fetching again.
        viewBinding.progressContent.setProgressItemClickListener {
            onViewModelReady()
        }
    }

    override fun initViewModel() {
        bindViewModel {
            marketAnalysisData.observe(viewLifecycleOwner) {
                it.onCallback {
                    setSuccessCallback { _ ->
                        it.data.marketAnalysis?.takeIf {
                            it.isNotEmpty()
                        }?.map {
                            // A loaded row takes the stored choose flag only when the stored event
                            // has type 0 and its analysis matches that row; every other row keeps
                            // the choose value it arrived with.
                            if (event != null && event?.type == 0 && it.equal(event?.marketAnalysis)) {
                                it.choose = event?.marketAnalysis?.choose ?: false
                            }
                            it
                        }?.let {
                            viewBinding.progressContent.showContent()
                            adapter.setNewData(it)
                        } ?: kotlin.run {
                            viewBinding.progressContent.showEmpty()
                        }
                    }
                    setErrorCallback {
                        viewBinding.progressContent.showError()
                    }
                }
            }
        }
    }

    override fun onViewModelReady() {
        bindViewModel {
            viewBinding.progressContent.showProgress()
            fetchMarketAnalysisData(1, 3)
        }
    }

    override fun initParams() {
        registerSubscriber(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterSubscriber(this)
    }

    companion object {
        fun newInstance(event: MarketAnalysisAnBigEvent?) = BigBottomAnalysisFragment().apply {
            this.event = event
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMetaPlayEvent(metaPlayEvent: MetaPlayEvent) {
        this.event = metaPlayEvent.marketAnalysisAnBigEvent

        var cancelSelect = false
        var selectItem = false

        run flag@ {
            adapter.data.forEachIndexed { index, marketAnalysis ->
                if (marketAnalysis.choose == true && marketAnalysis.equal(this.event?.marketAnalysis)) {
                    // forEachIndexed is inline, so this returns from onMetaPlayEvent itself: if
                    // the matching row is already chosen, nothing changes.
                    return
                }

                // 取消其他选中
                if (marketAnalysis.choose == true && !marketAnalysis.equal(this.event?.marketAnalysis)) {
                    marketAnalysis.choose = false
                    adapter.notifyItemChanged(index)
                    cancelSelect = true
                }

                // 选中item
                if (marketAnalysis.choose == false && marketAnalysis.equal(this.event?.marketAnalysis)) {
                    marketAnalysis.choose = true
                    adapter.notifyItemChanged(index)
                    selectItem = true
                }

                if (cancelSelect && selectItem) {
                    // Stops scanning once one row has been cleared and another chosen; if either
                    // step never happens, the loop runs to the end of the list.
                    return@flag
                }
            }
        }
    }
}
