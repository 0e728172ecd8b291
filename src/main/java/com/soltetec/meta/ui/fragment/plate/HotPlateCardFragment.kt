/*
 * Shows a summary card for one hot sector: its quote changes and ranks, its fund-flow figures, and
 * three stock lists built from the limit-up data. newInstance stores the arguments.
 * onViewModelReady asks the view model for data with the category code and sector type. The result
 * reaches bindHotPlateResult only through the hotPlate observer registered in initViewModel.
 * Tapping the card opens the quotation detail screen on its fund tab and then posts a StockHolder2
 * event for the same stock.
 */
package com.soltetec.meta.ui.fragment.plate

import app.live.StockHolder2
import app.navigation.optionalArgument
import app.navigation.postEvent
import app.navigation.requiredArgument
import app.service.ServiceHolder
import app.support.numbers.setClickListener
import app.support.numbers.toIntOrZero
import app.text2.orDefault
import com.nortevio.stock.chartmeta.model.CategoryInfo
import com.soltetec.base.data.DetailLocation
import com.soltetec.base.data.TabLocation
import com.soltetec.meta.data.ZalriTiaChat
import com.soltetec.meta.databinding.MetaHotPlateCardLayoutBinding
import com.soltetec.meta.ui.fragment.card.ChartCardTitleFragment
import com.soltetec.meta.ui.fragment.plate.data.HotPlateResultBean
import com.soltetec.meta.ui.fragment.plate.vm.PlateCardViewModel
import com.soltetec.meta.widget.FloatWindowManager

class HotPlateCardFragment : ChartCardTitleFragment<PlateCardViewModel, MetaHotPlateCardLayoutBinding>() {

    /**
     * 板块类型，未传时为 "1"
     */
    private var mSectorType: String by requiredArgument()

    /**
     * Supplies the stock used for navigation and the code used to fetch the sector data.
     */
    private var mCategory: CategoryInfo by requiredArgument()

    /**
     * May be null; when present, its intent is passed to the detail screen and it is handed to all
     * three stock-list layouts.
     */
    private var mZalriTiaChat: ZalriTiaChat? by optionalArgument()

    override fun initViews() {
        if (!isAdded) {
            return
        }

        viewBinding.plateLayout.setClickListener {
            FloatWindowManager.instance.setFloatViewVisible()
            ServiceHolder.primaryService?.openQuotationDetailLocationActivity(
                requireContext(),
                mCategory.stock,
                DetailLocation(tabLocation = TabLocation.TAB_FUND),
                "",
                mZalriTiaChat?.intent,
                isOpenIntentional = true
            )

            postEvent(StockHolder2(mCategory.stock))
        }
    }

    companion object {
        /**
         * A null sectorType falls back to "1" through orDefault. The values set here are read
         * later by initViews, onViewModelReady and bindHotPlateResult.
         */
        fun newInstance(category: CategoryInfo, sectorType : String?, chat: ZalriTiaChat?): HotPlateCardFragment {
            return HotPlateCardFragment().apply {
                this.mZalriTiaChat = chat
                this.mCategory = category
                this.mSectorType = sectorType.orDefault("1")
            }
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        sendApiSuccess2()
        // The observer is tied to the view lifecycle, and a null value is skipped without touching
        // the views.
        viewModel.hotPlate.observe(viewLifecycleOwner) {
            it?.apply {
                bindHotPlateResult(this)
            }
        }
    }

    override fun onViewModelReady() {
        super.onViewModelReady()

        // Nothing is bound here; the fetched result arrives through the hotPlate observer.
        viewModel.fetchHotPlate(mCategory.code, mSectorType)
    }

    fun bindHotPlateResult(hotPlateResultBean: HotPlateResultBean) {
        // Skips binding if the fragment is no longer attached when the data arrives.
        if (!isAdded) {
            return
        }
        with(viewBinding) {
            stockNameText.text = hotPlateResultBean.plateName
            marketCodeText.text = hotPlateResultBean.plateCode
            tradingDayText.text = viewModel.formatUpdateTime(hotPlateResultBean.tradingDay)
            percentView.setChangeAndRank(hotPlateResultBean.pxChangeRate, hotPlateResultBean.pxChangeRateRank)
            fivePercentView.setFiveDayChangeAndRank(hotPlateResultBean.plateDay5Rate, hotPlateResultBean.plateDay5RateRank)
            fundInView.setMainFundIn(hotPlateResultBean.netFund)
            dayFundView.setMainFundInRate(hotPlateResultBean.netFundRate)
            fiveFundView.setFiveMainFundInRate(hotPlateResultBean.day5NetFundFlowRate)


            // A null limit-up list counts as 0. The current-day count is passed to the five-day
            // and continuous layouts alongside their own lists; for example, 3 limit-up stocks
            // gives 3 to both.
            val limitUpSize = hotPlateResultBean.limitUpStock?.size.toIntOrZero()
            currentDayLayout.showLeaderList(hotPlateResultBean.limitUpStock, mZalriTiaChat)
            fiveDayLayout.show5DayLimitUp(hotPlateResultBean.stockDay5, mZalriTiaChat, limitUpSize)
            alwaysUpLayout.showContinuousLimitUp(hotPlateResultBean.alwaysUpStock , mZalriTiaChat, limitUpSize)
        }
    }
}
