/*
 * A two-page screen for one stock, read from the intent extra "key_stock"; the page opened first
 * comes from "key_tab_index". Tab titles and the page count both come from R.array.pms_tabs. The
 * title bar subscribes to the stock after a post and unsubscribes in onDestroy. The first page
 * gets this activity as its BundleCallback, so it can switch the pager to the second page by
 * sending command 100.
 */
package com.soltetec.newstar.module.quote.detail.individual.pms

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import pms.ui.BundleCallback
import com.alibaba.android.arouter.facade.annotation.Route
import com.nortevio.arch.LifecycleViewModel
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.lorneza.data.Stock
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.ActivityStockProfileAndMineSweepingBinding
import com.soltetec.newstar.module.quote.detail.individual.pms.minesweeping.MineSweepingFragment
import com.soltetec.newstar.module.quote.detail.individual.pms.stockprofile.StockProfileFragment
import app.support.numbers.getColorCompat
import extensions.getColorCompat

@NBSInstrumented
@Route(path = "/stock/pms/main")
class PMSMainActivity : BaseMVVMActivity<LifecycleViewModel, ActivityStockProfileAndMineSweepingBinding>(),
    BundleCallback {

    private var stock: Stock? = null
    /**
     * Defaults to 0, the first page, when the extra is absent.
     */
    private var tabIndex: Int = 0

    /**
     * Only command 100 is handled, and the bundle is ignored; position 1 is the
     * StockProfileFragment page in getItem.
     */
    override fun onBundleChanged(data: Bundle, cmd: Int) {
        when (cmd) {
            100 -> {
                binding.viewPager.currentItem = 1
            }
            else -> {
                // do nothing here.
            }
        }
    }

    override fun initListeners() {
        applyStatusBarColor(getColorCompat(com.soltetec.common.data.R.color.white))

        stock = intent?.getParcelableExtra("key_stock")
        tabIndex = intent?.getIntExtra("key_tab_index", 0) ?: 0

        binding.run {
            titleBar.apply {
                // Deferred through the view's message queue, so the subscription starts after the
                // current setup pass has finished.
                post {
                    setStockWithSubscription(stock)
                }
                setOnBackClickListener {
                    this@PMSMainActivity.finish()
                }
            }

            viewPager.adapter = ViewPagerAdapter(this@PMSMainActivity, stock, this@PMSMainActivity.supportFragmentManager)
            tabLayout.setViewPager(viewPager, this@PMSMainActivity.resources.getStringArray(R.array.pms_tabs))
            // Set after the adapter and tabs are attached, so the chosen page and the tab
            // indicator stay in step.
            binding.viewPager.currentItem = tabIndex
        }
    }

    override fun initViewModel() {
    }

    override fun observeData() {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with setStockWithSubscription so the subscription ends along with the activity.
        binding.titleBar.unsubscribeStock()
    }

    private inner class ViewPagerAdapter(
        private val context: Context,
        private val stock: Stock?,
        fm: FragmentManager
    ) : FragmentStatePagerAdapter(fm) {
        override fun getCount(): Int {
            // The count follows the title array, so any position past 1 gets the blank Fragment
            // below.
            return context.resources.getStringArray(R.array.pms_tabs).size
        }

        override fun getItem(position: Int): Fragment {
            return when (position) {
                0 -> {
                    // Only this page gets the callback; that is how it can send command 100.
                    MineSweepingFragment.newInstance(stock).apply {
                        setCallback(this@PMSMainActivity)
                    }
                }
                1 -> {
                    StockProfileFragment.newInstance(stock)
                }
                else -> {
                    Fragment()
                }
            }
        }
    }
}
