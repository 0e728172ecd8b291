/*
 * Shows a "more" panel with a grid of recommended stocks and one headline card, which is either a
 * historical big event or the latest market analysis depending on type. onViewModelReady shows
 * progress and requests the stock list plus exactly one headline source. The observers set up in
 * initViewModel fill the views and keep the fetched Info or MarketAnalysis in fields. The click
 * handlers later read those fields and post MetaJumpEvent objects on the default EventBus instead
 * of navigating directly.
 */
package com.soltetec.meta.ui.fragment.bottomvirtual

import androidx.lifecycle.Observer
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.meta.data.Info
import com.soltetec.meta.data.MarketAnalysis
import com.soltetec.meta.data.MarketAnalysisAnBigEvent
import com.soltetec.meta.data.MetaJumpEvent
import com.soltetec.meta.data.MetaRecommendStockBeanItem
import com.soltetec.meta.data.isMarketAnalysis
import com.soltetec.meta.databinding.MetaFragmentBigAnalysisMoreActionBinding
import com.soltetec.meta.model.MetaDiagnosisModel
import com.soltetec.meta.ui.adapter.MetaActionMoreRecommendAdapter
import com.soltetec.newstar.base.support.widget.itemdecoration.GridSpacingItemDecoration
import app.navigation.requiredArgument
import org.greenrobot.eventbus.EventBus
import resource.ui.onCallback
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.setClickListener
import support.setClickListener
import app.support.numbers.setVisible
import support.setVisible
import app.support.numbers.setVisibleOrGone
import support.setVisibleOrGone

/**
 * 大事日历和市场解读-更多
 */
class BigAnalysisMoreActionFragment : BaseMVVMFragment<MetaDiagnosisModel, MetaFragmentBigAnalysisMoreActionBinding>() {

    companion object {
        /**
         * Sets type through the requiredArgument delegate, because every fetch and click branch
         * reads type; build the fragment with this factory rather than the bare constructor.
         */
        fun create(type: Int): BigAnalysisMoreActionFragment {
            return BigAnalysisMoreActionFragment().apply {
                this.type = type
            }
        }
    }

    /**
     * Holds the headline payload from the last successful response. Only one of the two fields is
     * ever fetched for a given type, and each stays null until its own fetch succeeds.
     */
    private var marketAnalysis: MarketAnalysis? = null
    private var info: Info? = null
    private var type: Int by requiredArgument()

    /**
     * Created lazily so the click listener can capture the fragment's type and its current
     * headline fields at click time, not at construction.
     */
    private val recommendAdapter by lazy {
        MetaActionMoreRecommendAdapter().apply {
            setOnItemChildClickListener { adapter, _, position ->
                val data = adapter.data[position] as MetaRecommendStockBeanItem
                // The synthetic trailing item added in initViewModel has isMore set, and the ==
                // true check also treats a null flag as a normal item. This branch forwards the
                // cached headline instead of a stock. It picks marketAnalysis when type is not
                // market analysis and info otherwise, which matches the source onViewModelReady
                // fetched for that type.
                if (data.isMore == true) {
                    if (!type.isMarketAnalysis()) {
                        EventBus.getDefault().post(
                            MetaJumpEvent(
                                1,
                                null,
                                MarketAnalysisAnBigEvent(
                                    marketAnalysis = marketAnalysis
                                )
                            )
                        )
                    } else {
                        EventBus.getDefault().post(
                            MetaJumpEvent(
                                1,
                                null,
                                MarketAnalysisAnBigEvent(
                                    bigEvent = info
                                )
                            )
                        )
                    }

                } else {
                    // A regular stock item is posted as the event payload, with no headline
                    // attached.
                    EventBus.getDefault().post(
                        MetaJumpEvent(
                            1,
                            data
                        )
                    )
                }
            }
        }
    }

    override fun initViews() {
        super.initViews()
        if (isAdded) {
            // Retry from the progress container reruns the whole load, including the progress
            // display and every fetch.
            viewBinding.pc.setProgressItemClickListener {
                onViewModelReady()
            }

            viewBinding.tvBigEventContent.setClickListener {
                // When info is still null this falls through to the marketAnalysis branch. That
                // branch posts nothing if marketAnalysis is also null, so tapping before any
                // headline arrives does nothing.
                if (type.isMarketAnalysis() && info != null) {
                    EventBus.getDefault().post(
                        MetaJumpEvent(
                            3,
                            null,
                            MarketAnalysisAnBigEvent(
                                bigEvent = info,
                                intentName = "ask_market_analysis",
                            )
                        )
                    )
                } else {
                    marketAnalysis?.let {
                        EventBus.getDefault().post(
                            MetaJumpEvent(
                                2,
                                null,
                                MarketAnalysisAnBigEvent(
                                    marketAnalysis = it,
                                    intentName = "ask_market_event"
                                )
                            )
                        )
                    }
                }
            }
            // Adds 9 dp of grid spacing, converted to pixels.
            viewBinding.rvList.addItemDecoration(GridSpacingItemDecoration(9.dpToPx()))
            viewBinding.rvList.adapter = recommendAdapter
        }
    }

    override fun initViewModel() {
        bindViewModel {
            recommendStockData.observe(viewLifecycleOwner, Observer {
                it.onCallback {
                    onSuccess { _ ->
                        if (isAdded) {
                            viewBinding.pc.showContent()
                        }
                        // The list is made visible before the empty check. An empty result
                        // therefore still shows the title and list area, with the container in its
                        // empty state.
                        setStockListVisible(true)
                        val list = it.data
                        if (list.isNullOrEmpty()) {
                            if (isAdded) {
                                viewBinding.pc.showEmpty()
                            }
                        } else {
                            val listData = ArrayList<MetaRecommendStockBeanItem>()
                            // The list is capped at five stocks plus the "more" entry. For
                            // example, 8 results give 5 stocks and the entry, 6 rows in all; 3
                            // results give all 3 and the entry.
                            listData.addAll(list.take(5))
                            listData.add(
                                MetaRecommendStockBeanItem(
                                    name = "更多...",
                                    isMore = true
                                )
                            )
                            recommendAdapter.setNewData(listData)
                        }
                    }
                    onError {
                        if (isAdded) {
                            viewBinding.pc.showError()
                        }
                        setStockListVisible(false)
                    }
                }
            })
            historyToday.observe(viewLifecycleOwner, Observer {
                it.onCallback {
                    onSuccess { _ ->
                        val result = it.data
                        // A success with null info leaves the headline views as they were, neither
                        // shown nor hidden.
                        val resultInfo = result?.info
                        if (resultInfo != null) {
                            info = resultInfo
                            setBigEventVisible(true)
                            if (isAdded) {
                                viewBinding.tvBigEventTitle.text = "看A股大事年历"
                                viewBinding.tvBigEventContent.text = resultInfo.event
                            }
                        }
                    }
                    onError {
                        setBigEventVisible(false)
                    }
                }
            })
            marketAnalysisData.observe(viewLifecycleOwner, Observer {
                it.onCallback {
                    onSuccess { _ ->
                        val marketAnalysis = it.data?.marketAnalysis
                        when {
                            // A null or empty list leaves the headline untouched. Otherwise only
                            // the first analysis is used, and it is stored for the click handlers.
                            marketAnalysis.isNullOrEmpty() -> {

                            }
                            else -> {
                                val analysis = marketAnalysis[0]
                                this@BigAnalysisMoreActionFragment.marketAnalysis = analysis
                                setBigEventVisible(true)
                                if (isAdded) {
                                    viewBinding.tvBigEventTitle.text = "看大盘解析"
                                    viewBinding.tvBigEventContent.text = analysis.title
                                    // The tag view is revealed only on this market analysis path;
                                    // the big-event path never shows it.
                                    viewBinding.tag.run {
                                        setVisible()
                                        text = analysis.convertAnalysisToString()
                                    }
                                }

                            }
                        }
                    }
                }
            })
        }
    }

    override fun onViewModelReady() {
        super.onViewModelReady()
        if (isAdded) {
            viewBinding.pc.showProgress()
        }
        bindViewModel {
            fetchRecommendStockData()
            // Only one headline source is requested: historyToday when type is market analysis,
            // and the market analysis endpoint otherwise.
            if (type.isMarketAnalysis()) {
                historyToday()
            } else {
                fetchMarketAnalysisData(1, 1)
            }
        }
    }

    /**
     * Changes the title and content together, so the headline card is never half shown. It skips
     * the views when the fragment is not added.
     */
    private fun setBigEventVisible(visible: Boolean) {
        if (isAdded) {
            viewBinding.tvBigEventTitle.setVisibleOrGone(visible)
            viewBinding.tvBigEventContent.setVisibleOrGone(visible)
        }
    }

    /**
     * The title and list are toggled as a pair. A failed stock request hides both, and a success
     * shows both again.
     */
    private fun setStockListVisible(visible: Boolean) {
        if (isAdded) {
            viewBinding.tvTitle.setVisibleOrGone(visible)
            viewBinding.rvList.setVisibleOrGone(visible)
        }
    }
}
