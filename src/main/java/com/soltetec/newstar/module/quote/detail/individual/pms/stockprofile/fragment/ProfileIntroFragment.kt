/*
 * Wires click handlers onto the intro section's three texts once its view exists. Each handler
 * first drops fast repeat clicks through ClickThrottle. firstText opens IndividualStockActivity
 * and reports tab index 0, and secondText reports the selection entry and tab index 1. These
 * mirror the YD and XG rows of ProfileDetailFragment.
 */
package com.soltetec.newstar.module.quote.detail.individual.pms.stockprofile.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import chart4.ChartPermissionChecker
import app.selvirel.HxslDetailTracker
import stock.format.ClickThrottle
import com.nortevio.arch.LifecycleViewModel
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.lorneza.data.Stock
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.jupiter.databinding.FragmentProfileIntroBinding
import com.soltetec.newstar.module.quote.quote.quotelist.IndividualStockActivity

/**
 * 简介部分
 */
@NBSInstrumented
class ProfileIntroFragment :
    BaseMVVMFragment<LifecycleViewModel, FragmentProfileIntroBinding>() {

    companion object {
        /**
         * Stores the possibly-null stock under "key_stock", the same key StockProfileFragment
         * uses.
         */
        fun newInstance(stock: Stock?): ProfileIntroFragment {
            return ProfileIntroFragment().apply {
                val bundle = Bundle()
                bundle.putParcelable("key_stock", stock)
                arguments = bundle
            }
        }
    }

    override fun initData() {}

    override fun initViewModel() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = this.binding
        // If the fragment has no context yet, no listeners are attached. The captured context is
        // reused by later clicks on firstText.
        val context = context ?: return

        binding.firstText.setOnClickListener {
            openStockActivity(context, it)
        }
        binding.secondText.setOnClickListener {
            onSelectionClick(it)
        }
        binding.thirdText.setOnClickListener { onTrackClick(it) }
    }

    private fun openStockActivity(context: Context, it: View) {
        if (ClickThrottle.isFastClick()) return
        // Unlike the YD row in the detail list, this launches without alarm options.
        IndividualStockActivity.launch(context, 0)
        HxslDetailTracker.trackDetailTabClick(0)
    }

    private fun onSelectionClick(it: View) {
        if (ClickThrottle.isFastClick()) return
        if (!ChartPermissionChecker.isPermissionGranted("80205f97b1594404b7a028a410e58470")) {
            ChartPermissionChecker.isPermissionGranted("mulselection")
        }
        val tracker = HxslDetailTracker
        // The selection-entry event is sent before the tab click, in the same order as the XG row.
        tracker.trackEnterLwxgDetail()
        tracker.trackDetailTabClick(1)
    }

    private fun onTrackClick(it: View) {
        if (ClickThrottle.isFastClick()) return
    }
}
