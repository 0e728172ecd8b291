/*
 * Shows the penalty records for one stock symbol inside a risk-check panel. newInstance stores the
 * symbol and name in the fragment arguments, and loadSymbol asks the view model to refresh for a
 * symbol. observeViewModel sends three LiveData streams to their views: the record list, the
 * per-type summary grid and the total count text. The record list shows at most five entries. The
 * check-all link reads the stored arguments back and routes to a full detail page, with a click
 * throttle in front of it.
 */
package com.soltetec.newstar.module.quote.detail.individual.pms.minesweeping.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import stock.format.ClickThrottle
import com.alibaba.android.arouter.launcher.ARouter
import com.soltetec.jupiter.databinding.FragmentRiskViolationBinding
import com.soltetec.newstar.module.quote.detail.individual.pms.minesweeping.viewmodel.RiskViolationViewModel
import com.soltetec.newstar.module.quote.detail.individual.pms.widget.adapter.ViolationListAdapter
import com.soltetec.newstar.module.quote.detail.individual.pms.widget.adapter.ViolationSummaryAdapter
import com.sina.ggt.httpprovider.stockpms.ViolationItem
import app.support.numbers.setGone as gone
import app.support.numbers.setVisible as visible
import app.selvirel.HxslDetailTracker

/**
 * 风险排查-处罚信息
 */
class RiskViolationFragment :
    AbstractRiskFragment<RiskViolationViewModel, FragmentRiskViolationBinding>() {

    companion object {
        fun newInstance(symbol: String?, symbolName: String?): RiskViolationFragment {
            val fragment = RiskViolationFragment()
            val args = Bundle()
            // These key strings must match the ones read back in the check-all click handler,
            // which forwards them unchanged to the detail route.
            args.putString("key_symbol", symbol)
            args.putString("key_symbol_name", symbolName)
            fragment.arguments = args

            return fragment
        }
    }

    private val violationListAdapter by lazy {
        ViolationListAdapter()
    }

    private val summaryAdapter by lazy {
        ViolationSummaryAdapter()
    }

    override fun loadSymbol(symbol: String?) {
        bindViewModel {
            refresh(symbol)
        }
    }

    override fun observeViewModel(owner: LifecycleOwner) {
        bindViewModel {
            violationListLiveData.observe(owner) {
                showViolations(it)
            }

            riskTypeCountsLiveData.observe(owner) {
                summaryAdapter.setNewData(it)
            }
            totalCountLiveData.observe(owner) {
                // When the total is null, the text shows "--" instead of a number.
                binding.tvViolationTipsWeek.text = it?.toString() ?: "--"
            }
        }
    }

    override fun onExpanded() {
        HxslDetailTracker.trackTitleExpand("wfwg")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rvDetail.adapter = violationListAdapter

        binding.rvWeekViolation.adapter = summaryAdapter

        binding.tvCheckAll.setOnClickListener {
            // When isFastClick reports a repeated tap, the tap is dropped, so rapid taps do not
            // open the detail page or send the tracking event twice.
            if (ClickThrottle.isFastClick()) {
                return@setOnClickListener
            }

            val symbol = arguments?.getString("key_symbol")
            val symbolName = arguments?.getString("key_symbol_name")

            ARouter.getInstance()
                .build("/stock/pms/risk/violation/detail")
                .withString("key_symbol", symbol)
                .withString("key_symbol_name", symbolName)
                .navigation()

            HxslDetailTracker.trackEnterWfwgDetail()
        }
    }

    private fun showViolations(violationList: List<ViolationItem>?) {
        if (violationList != null) {
            binding.rvDetail.visible()

            // Only the first five items are shown here; the rest are behind "check all"
            if (violationList.size > 5) {
                binding.tvCheckAll.visible()
                // For example, a list of 8 items puts items 0 to 4 in the adapter and shows the
                // link, while a list of exactly 5 takes the else branch with the link hidden.
                violationListAdapter.setNewData(violationList.subList(0, 5))
            } else {
                binding.tvCheckAll.gone()
                violationListAdapter.setNewData(violationList)
            }
        } else {
            // A null list hides both the list and the link, but an empty non-null list leaves the
            // list visible with no rows.
            binding.rvDetail.gone()
            binding.tvCheckAll.gone()
        }
    }
}
