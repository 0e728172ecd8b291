/*
 * Shows fund-ranking totals in fundView, along with a trading date that the user can change. The
 * date is held in selectedDate, where 0 means no date has been chosen yet. A date picked in the
 * picker goes through setSelectedDate, which displays it, passes it to a DtRankFragment parent and
 * posts it to the view model's tradingDayLiveData. bindRanking fills the totals from a
 * RankingBean. Only while no date is chosen does it adopt the bean's tradingDay and report it to
 * the parent, and it does not post that date to the view model. onDestroyView clears any pending
 * calendar request.
 */
package com.soltetec.newstar.module.quote.dragon.home.rank

import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.jupiter.databinding.FragmentDtRankingFundBinding
import com.soltetec.newstar.module.quote.dragon.home.DtRankFragment
import com.soltetec.newstar.module.quote.dragon.home.viewmodel.DtRankingViewModel
import com.sina.ggt.httpprovider.data.quote.RankingBean
import app.format2.dayPattern
import app.format2.formatDate
import app.support.numbers.toLongOrZero
import app.util3.TradingCalendarLoader
import app.viewmodel.ViewModelUtil
import java.util.Calendar
import java.util.Date

/**
 * 龙虎榜-资金榜
 */
class DtRankingFundFragment : BaseMVVMFragment<DtRankingViewModel, FragmentDtRankingFundBinding>() {

    companion object {

        fun newInstance() = DtRankingFundFragment()
    }

    private var rankingViewModel: DtRankingViewModel? = null
    /**
     * A value of 0 means no date has been chosen. Both showDatePicker and bindRanking branch on
     * this.
     */
    private var selectedDate: Long = 0

    override fun initViewModel() {
    }

    override fun initViews() {
        // If there is no context, this stays null, and the posts in setSelectedDate are skipped
        // through the safe call.
        rankingViewModel = context?.let { ViewModelUtil.obtainViewModel(it, DtRankingViewModel::class.java) }
        binding.fontTextView.setOnClickListener {
            showDatePicker()
        }
        binding.imageView.setOnClickListener {
            showDatePicker()
        }
        // The totals start empty until bindRanking delivers data.
        binding.fundView.bindRankingData(null, null, null, null)
    }

    fun showDatePicker() {
        val calendar = Calendar.getInstance()
        // The picker opens on today when no date is chosen, and otherwise on the selected date.
        if (selectedDate == 0L) {
            calendar.time = Date(System.currentTimeMillis())
        } else {
            calendar.time = Date(selectedDate)
        }
        activity?.let {
            // The picked date is passed on to setSelectedDate.
            TradingCalendarLoader.showTradingDaysWithLimit(it, calendar, false, 750) { date ->
                setSelectedDate(date)
            }
        }
    }

    fun setSelectedDate(date: Long?) {
        // A null date becomes 0, which also puts selectedDate back into the no-date state. The
        // next bindRanking can then adopt the bean's tradingDay again.
        binding.fontTextView.text = date.toLongOrZero().formatDate(dayPattern())
        selectedDate = date.toLongOrZero()
        val parent = parentFragment
        if (parent is DtRankFragment) {
            parent.setSelectedDate(selectedDate)
        }
        // postValue delivers the value to observers on the main thread later, not within this
        // call.
        rankingViewModel?.tradingDayLiveData?.postValue(selectedDate)
    }

    fun bindRanking(data: RankingBean<*>?) {
        if (data == null) {
            binding.fundView.bindRankingData(null, null, null, null)
        } else {
            binding.fundView.bindRankingData(data.onNum, data.netAmount, data.buyAmount, data.saleAmount)
        }
        // For example, on the first load selectedDate is 0 and the bean has tradingDay set, so
        // that day is adopted. Later binds then keep it and only refresh the text.
        if (selectedDate == 0L) {
            if (data?.tradingDay == null || data.tradingDay == 0L) {
                binding.fontTextView.text = ""
            } else {
                // The check just above ensures that tradingDay is neither null nor 0 here.
                selectedDate = data.tradingDay!!
                val parent = parentFragment
                if (parent is DtRankFragment) {
                    parent.setSelectedDate(selectedDate)
                }
                binding.fontTextView.text = selectedDate.formatDate(dayPattern())
            }
        } else {
            binding.fontTextView.text = selectedDate.formatDate(dayPattern())
        }
    }

    override fun onDestroyView() {
        TradingCalendarLoader.clearPendingRequest()
        super.onDestroyView()
    }
}
