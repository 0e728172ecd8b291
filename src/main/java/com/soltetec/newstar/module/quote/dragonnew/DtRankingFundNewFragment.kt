/*
 * Shows a fund summary and a fund chart for one trading day inside a parent DtRankFragment.
 * initViews wires the title and icon to a trading-day picker and ties chart scrolling to
 * long-press highlighting. initData asks dishViewModel for the chart and the ranking, whose
 * LiveData feed updateChart and updateSummary. selectedDate is the shared state: the picker sets
 * it, the first summary can fill it from the ranking's own trading day, and each ranking request
 * sends it as the day filter.
 */
package com.soltetec.newstar.module.quote.dragonnew

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.chart3.ChartGestureController
import app.chart3.ChartInteractionListener
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.FragmentDtRankingFundNewBinding
import com.soltetec.meta.data.MetaTormeVanChartBean
import com.soltetec.newstar.module.quote.dragon.home.DtRankFragment
import com.soltetec.newstar.module.quote.dragon.home.viewmodel.DtDishViewModel
import com.soltetec.newstar.module.quote.dragon.home.viewmodel.DtRankingViewModel
import com.sina.ggt.httpprovider.data.quote.RankingBean
import app.util3.TradingCalendarLoader
import app.support.numbers.orZero
import app.support.numbers.setGone
import app.support.numbers.setVisible
import app.support.numbers.setVisibleOrGone
import app.format2.DateFormats
import app.viewmodel.ViewModelUtil
import java.util.Calendar
import java.util.Date
import extensions.orZero

@NBSInstrumented
class DtRankingFundNewFragment : BaseMVVMFragment<DtRankingViewModel, FragmentDtRankingFundNewBinding>() {

    companion object{
        fun create(): DtRankingFundNewFragment{
            return DtRankingFundNewFragment()
        }
    }

    // 0 means no date picked yet; the ranking request then goes without a day
    var selectedDate = 0L

    /**
     * Taken from ViewModelUtil in initViews and null when the fragment has no context then; every
     * use is null-safe, so date updates simply skip it in that case.
     */
    var rankingViewModel:DtRankingViewModel? = null

    /**
     * Kotlin's lazy runs its block once, so if context is null at first access (initData or
     * initViewModel), null is kept and every later call through dishViewModel does nothing.
     */
    val dishViewModel by lazy {
        context?.let { ViewModelUtil.obtainViewModel(it, DtDishViewModel::class.java) }
    }

    override fun initViews() {
        rankingViewModel = context?.let { ViewModelUtil.obtainViewModel(it, DtRankingViewModel::class.java) }
        binding.titleText.setOnClickListener {
            showDatePicker()
        }
        binding.iconImage.setOnClickListener {
            showDatePicker()
        }
        // Four nulls are the same empty state updateSummary uses for a null ranking, so the
        // summary starts blank until data arrives.
        binding.fundView.bindRankingData(null, null, null, null)
        binding.chart.setOnChartGestureListener(chartGestureListener)
        chartGestureListener.setEnabled(true)
        chartGestureListener.setAutoHide(false)
        // Scrolling is turned off when a long press starts and back on at the next highlight
        // change, whether the highlight appears or clears.
        chartGestureListener.setInteractionListener(object : ChartInteractionListener {
            override fun onHighlightChanged(hasHighlight: Boolean) {
                binding.chart.enableScroll()
            }

            override fun onLongPressStart() {
                binding.chart.disableScroll()
            }
        })
    }

    override fun initData() {
        super.initData()
        dishViewModel?.loadFundChart()
        requestRankingData()
    }

    override fun initViewModel() {
        dishViewModel?.fundChartLive?.observe(viewLifecycleOwner) {
            updateChart(it)
        }
        dishViewModel?.dishRankingMapLive?.observe(viewLifecycleOwner) {
            if(it.isNotEmpty()){
                // Reads the entry for -1, the same sHearType that requestRankingData sends; an
                // empty result leaves the summary as it was.
                updateSummary(it[-1])
            }
        }
    }

    fun showDatePicker(){
        val calendar = Calendar.getInstance()
        // With no date picked the picker opens on today, otherwise on the last chosen or adopted
        // trading day.
        if(selectedDate == 0L){
            calendar.time = Date(System.currentTimeMillis())
        }else{
            calendar.time = Date(selectedDate)
        }
        activity?.also {
            TradingCalendarLoader.showTradingDaysWithLimit(it, calendar, false, 750) { data ->
                updateSelectedDate(data)
            }
        }
    }

    fun requestRankingData(){
        // A selectedDate of 0 becomes null, so the first request carries no day; once a day is
        // picked or adopted in updateSummary, its millisecond value is sent as min.
        dishViewModel?.loadDishRanking(sHearType = -1, min = if(selectedDate == 0L) null else selectedDate)
    }

    override fun onDestroyView() {
        TradingCalendarLoader.clearPendingRequest()
        super.onDestroyView()
    }

    /**
     * A null day becomes 0 through orZero, which puts the fragment back in the no-date state, so
     * the next request goes without a day.
     */
    fun updateSelectedDate(data: Long?) {
        binding.titleText.text =
            DateFormats.formatWith(
                data.orZero(),
                DateFormats.getDateOnlyFormat()
            )
        selectedDate = data.orZero()
        (parentFragment as? DtRankFragment)?.setSelectedDate(selectedDate)
        rankingViewModel?.tradingDayLiveData?.postValue(selectedDate)
        rankingViewModel?.tradingDay = selectedDate
        requestRankingData()
    }

    fun updateSummary(rankingBean: RankingBean<*>?){
        if(rankingBean == null){
            binding.fundView.bindRankingData(null, null, null, null)
        }else{
            val num =  rankingBean.onNum
            val net = rankingBean.netAmount
            val buyAmount = rankingBean.buyAmount
            val sellAmount = rankingBean.saleAmount
            binding.fundView.bindRankingData(num, net, buyAmount, sellAmount)
        }
        // The update text and icon show only when dataState is true; a null bean hides both.
        requireView().findViewById<AppCompatTextView>(R.id.tvUpdate).setVisibleOrGone(rankingBean?.dataState == true)
        requireView().findViewById<AppCompatImageView>(R.id.ivDataUpdateIcon).setVisibleOrGone(rankingBean?.dataState == true)
        // With no day picked yet, the ranking's own tradingDay is adopted so later requests send
        // it; this path does not touch rankingViewModel or refetch, unlike updateSelectedDate. A
        // missing or zero tradingDay leaves the title blank.
        if(selectedDate == 0L){
            if(rankingBean?.tradingDay == null || rankingBean.tradingDay == 0L){
                binding.titleText.text = ""
            }else{
                selectedDate = rankingBean.tradingDay!!
                (parentFragment as? DtRankFragment)?.setSelectedDate(selectedDate)
                binding.titleText.text =
                    DateFormats.formatWith(
                        selectedDate,
                        DateFormats.getDateOnlyFormat()
                    )
            }
        }else{
            binding.titleText.text =
                DateFormats.formatWith(
                    selectedDate,
                    DateFormats.getDateOnlyFormat()
                )
        }
    }

    fun updateChart(list: List<MetaTormeVanChartBean>?){
        // Null and empty lists both show the empty placeholder and clear the chart.
        if(list.isNullOrEmpty()){
            binding.emptyChart.setVisible()
            binding.chart.refresh(null)
        }else{
            binding.emptyChart.setGone()
            binding.chart.refresh(list, 20)
        }
    }

    /**
     * Built with the fragment, so it already exists when initViews attaches it to the chart.
     */
    val chartGestureListener = ChartGestureController()
}
