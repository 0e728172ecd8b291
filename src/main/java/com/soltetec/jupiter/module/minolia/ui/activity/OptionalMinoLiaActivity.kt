/*
 * Shows a comparison screen with one tab fragment per group name in a ViewPager, and a bottom view
 * listing the checked stocks of the selected tab. observeData asks the view model for the group
 * tabs, and the groupTabs observer set up in initViewModel rebuilds the fragments and the adapter
 * each time names arrive. A GroupListChangeEvent on the main thread runs that fetch again. Page
 * changes store currentPosition, which both the page listener and bottom-view clicks use to index
 * tabFragments. System bars are hidden in initListeners and shown again in onDestroy.
 */
package com.soltetec.jupiter.module.minolia.ui.activity

import android.content.Context
import androidx.viewpager.widget.ViewPager
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.soltetec.jupiter.databinding.ActivityOptionalMinoLiaBinding
import com.soltetec.jupiter.module.minolia.model.MinoLiaData
import com.soltetec.jupiter.module.minolia.ui.adapter.TabViewPagerAdapter
import com.soltetec.jupiter.module.minolia.ui.fragment.OptionalMinoLiaTabFragment
import com.soltetec.jupiter.module.minolia.viewmodel.OptionalMinoLiaViewModel
import com.soltetec.views.StandardTitleBar
import app.model.status.GroupListChangeEvent
import app.login.LoginHelper
import app.navigation.Bundles
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.support.numbers.hideSystemBars
import support.hideSystemBars
import app.support.numbers.showSystemBars
import support.showSystemBars
import app.tracking4.trackEnterComparePage
import app.tracking4.trackSwitchTab

/**
 * Description: 自选对比页面
 */
class OptionalMinoLiaActivity : BaseMVVMActivity<OptionalMinoLiaViewModel, ActivityOptionalMinoLiaBinding>() {

    private var pagerAdapter: TabViewPagerAdapter? = null
    /**
     * Index of the selected page, used to pick the fragment from tabFragments.
     */
    private var currentPosition = 0
    private var source: String? = "other"

    companion object {
        /**
         * Opens the page only inside the LoginHelper.checkLogin callback, and passes source as the
         * "source" extra that getSource reads.
         */
        fun startActivity(context: Context, source: String) {
            LoginHelper.checkLogin(context) {
                val intent = Bundles.createIntent(context, OptionalMinoLiaActivity::class.java)
                intent.putExtra("source", source)
                context.startActivity(intent)
            }
        }
    }

    override fun initViewModel() {
        // Each list of names replaces every fragment and the adapter, and offscreenPageLimit
        // equals the tab count so all tab fragments stay alive; for example, three names give a
        // limit of 3 and select index 1.
        obs({ groupTabs }) { groupNames ->
            tabFragments = groupNames.map { OptionalMinoLiaTabFragment.newInstance(it) }
            pagerAdapter = TabViewPagerAdapter(supportFragmentManager, groupNames, tabFragments)
            binding.viewPager.adapter = pagerAdapter
            binding.viewPager.offscreenPageLimit = groupNames.size
            binding.tabLayout.setViewPager(binding.viewPager)
            binding.tabLayout.setSnapOnTabClick(true)
            if (groupNames.size > 1) {//默认选中第二个tab
                // With a single group the pager stays at index 0.
                binding.viewPager.currentItem = 1
            }
        }
    }

    /**
     * Filled by the groupTabs observer and empty before its first emission.
     */
    var tabFragments: List<OptionalMinoLiaTabFragment> = ArrayList()

    override fun afterCreate() {
        super.afterCreate()
        // Reports entry with the source extra, or "other" when it is absent.
        trackEnterComparePage(getSource())
    }

    override fun initListeners() {
        hideSystemBars(this)
        binding.titleBar.setListener(this::handleTitleBarAction)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                currentPosition = position
                // Refreshes the bottom view with the newly selected tab's checked stocks.
                showCompareStocks(tabFragments[currentPosition].getCheckedStocks())
                trackSwitchTab(pagerAdapter?.getPageTitle(position).toString())
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
        binding.bottomView.setOnStockClickListener {
            // A stock clicked in the bottom view makes the current tab's list scroll to it.
            tabFragments[currentPosition].scrollToStock(it)
        }
    }

    override fun observeData() {
        viewModel?.apply {
            // The result arrives through the groupTabs observer, which rebuilds the tabs.
            this.getOptionTabs()
        }
    }

    /**
     * Replaces the stocks in the bottom view; the page listener calls it with the selected tab's
     * checked stocks.
     */
    fun showCompareStocks(stocks: List<MinoLiaData>) {
        binding.bottomView.updateStocks(stocks)
    }

    private fun handleTitleBarAction(type: StandardTitleBar.TitleBarItemType, action: Int) {
        if (type == StandardTitleBar.TitleBarItemType.TYPE_LEFT_ICON) {
            //点击了左侧按钮
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the hideSystemBars call made in initListeners.
        showSystemBars(this)
    }

    /**
     * Runs on the main thread when the group list changes and reloads the tabs through
     * observeData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun reloadOptionTabs(event: GroupListChangeEvent) {
        observeData()
    }

    fun getSource(): String {
        // Reads the extra again on every call and overwrites the field, falling back to "other".
        source = intent.getStringExtra("source") ?: "other"
        return source!!
    }
}
