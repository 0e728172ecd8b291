/*
 * Hosts a fund summary card and a fund chart. initViews gives the card a compact 43 dp bordered
 * look with placeholders and wires up chart gestures. Two view-model observers then push ranking
 * data into the card and the series into the chart, and both return early when the fragment is not
 * added. A long press stops chart scrolling and the next highlight change restores it, through a
 * listener the controller keeps until onDestroyView clears it.
 */
package com.soltetec.meta.ui.fragment.dragon

import app.chart3.ChartGestureController
import app.chart3.ChartInteractionListener
import app.navigation.optionalArgument
import app.service.ServiceHolder
import app.stock.display.createBorderedDrawable
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.getColorCompat
import extensions.getColorCompat
import app.support.numbers.setClickListener
import support.setClickListener
import app.support.numbers.setGone
import support.setGone
import app.support.numbers.setVisible
import support.setVisible
import app.util.DateUtils2
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.meta.R
import com.soltetec.meta.data.MetaTormeVanChartBean
import com.soltetec.meta.data.ZalriTiaChat
import com.soltetec.meta.databinding.FragmentMetaDragonTigerBinding
import com.soltetec.meta.widget.FloatWindowManager
import com.sina.ggt.httpprovider.data.quote.FloatingItem
import com.sina.ggt.httpprovider.data.quote.RankingBean

class MetaDragonTigerFragment : BaseMVVMFragment<MetaDragonViewModel, FragmentMetaDragonTigerBinding>() {

    private val chartTouchController = ChartGestureController()
    private var mZalriTiaChat by optionalArgument<ZalriTiaChat?>()

    companion object {
        // The chat is handed over through forwardChat, which stores it in the
        // optionalArgument-backed property.
        fun newInstance(zalriTiaChat: ZalriTiaChat?): MetaDragonTigerFragment {
            return MetaDragonTigerFragment().apply { forwardChat(zalriTiaChat) }
        }
    }

    override fun initViews() {
        if (isAdded) {
            binding.dtRankingFundView.setVirtualLayout(
                dpToPx(43),
                createBorderedDrawable(
                    requireContext(), 8, getColorCompat(requireContext(), R.color.white_30), 0.5f,
                    getColorCompat(requireContext(), R.color.color_ececec)
                )
            )
            // Binding all-null data shows the "- -" placeholders before any ranking arrives.
            binding.dtRankingFundView.bindRankingData(null, null, null, null)
            // 初始化图表交互
            binding.dtFundChart?.setOnChartGestureListener(chartTouchController)
            chartTouchController?.setEnabled(true)
            chartTouchController?.setAutoHide(false)
            // ChartScrollListener is a nested, non-inner class, so it captures only the binding
            // passed here and not the fragment.
            chartTouchController.setInteractionListener(ChartScrollListener(binding))
            // A tap on the root calls setFloatViewVisible and then openHotTopicBoard. When
            // primaryService is null, the second call is skipped.
            binding.root.setClickListener {
                FloatWindowManager.getInstance().setFloatViewVisible()
                ServiceHolder.primaryService?.openHotTopicBoard(requireContext(), 0, 0, "other")
            }
        }
    }

    override fun onDestroyView() {
        // The view hierarchy goes away here, so the controller drops the listener that holds it.
        chartTouchController.setInteractionListener(null)
        super.onDestroyView()
    }

    override fun initViewModel() {
        observeViewModelLiveData({ getRankingData() },::forwardRanking)
        observeViewModelLiveData({ getFundChartData() },::forwardFundChart)
    }

    override fun onViewModelReady() {
        withViewModel { fetchDragonJalveVan() }
    }

    /**
     * A null bean clears the date and shows placeholders. Otherwise onNum, netAmount, buyAmount
     * and saleAmount fill the card's count, jme, mre and mce slots in that order.
     */
    private fun forwardRanking(rankingBean: RankingBean<FloatingItem>?) {
        if (rankingBean == null) {
            if (!isAdded) return
            binding.tvFundDate.text = ""
            binding.dtRankingFundView.bindRankingData(null, null, null, null)
        } else {
            if (!isAdded) return
            val tradingDay = rankingBean.tradingDay
            // A tradingDay of 0 is treated like a missing one and leaves the date blank.
            if (tradingDay != null && tradingDay != 0L) {
                binding.tvFundDate.text = DateUtils2.formatDefault(tradingDay, DateUtils2.formatYmd)
            } else {
                binding.tvFundDate.text = ""
            }
            binding.dtRankingFundView.bindRankingData(
                rankingBean.onNum,
                rankingBean.netAmount,
                rankingBean.buyAmount,
                rankingBean.saleAmount
            )
        }
    }
    private fun forwardChat(chat: ZalriTiaChat?) {
        mZalriTiaChat = chat
    }

    private fun forwardFundChart(data: List<MetaTormeVanChartBean>?) {
        if (!isAdded) return
        // Null and empty lists are handled alike: the empty view appears and the chart is
        // refreshed with null.
        if (data.isNullOrEmpty()) {
            //操作图表展示
            binding.emptyChart.setVisible()
            binding.dtFundChart?.refreshData(null)
        } else {
            binding.emptyChart.setGone()
            binding.dtFundChart?.refreshData(data, 20)
        }
    }

    /**
     * 图表交互监听适配器
     */
    private class ChartScrollListener(private val binding: FragmentMetaDragonTigerBinding) : ChartInteractionListener {
        /**
         * Scrolling is disabled while a long press is active, so moving the finger during the
         * press does not scroll the chart.
         */
        override fun onLongPressStart() {
            binding.dtFundChart?.disableScroll()
        }

        /**
         * Scrolling is turned back on at every highlight change, whether show is true or false.
         */
        override fun onHighlightChanged(show: Boolean) {
            binding.dtFundChart?.enableScroll()
        }
    }
}
