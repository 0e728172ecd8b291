/*
 * Shows the user's watch list as a full-screen activity laid out like a bottom sheet, with two
 * pager tabs: a stock tab and an abnormal-move tab. The starting tab comes from an intent extra
 * read in onPreInit and is used later by setupTabs. setupWindow sizes the window and sheet, and
 * setupTabs builds the fragments, pager and edit button. The activity is passed to both fragments
 * and is also their ToggleListener. onToggled shows the edit button only when it gets true and the
 * first tab is current.
 */
package com.soltetec.meta.ui.activity.home.discover.optional.dialog

import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.live.callback.ToggleListener
import app.navigation.Bundles
import app.support.numbers.getColorCompat
import app.support.numbers.setClickListener
import app.support.numbers.setVisibleOrGone
import app.view.GradientDrawables
import app.view.StatusBarUtil
import app.viewpager.setOnPageSelectedListener
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.soltetec.meta.R
import com.soltetec.meta.databinding.ActivityMetaMyOptonalDetailsDialogBinding
import com.soltetec.meta.ui.activity.home.discover.optional.dialog.tabs.MyOptionalAbnormalTabFragment
import com.soltetec.meta.ui.activity.home.discover.optional.dialog.tabs.MyOptionalStockTabFragment
import com.soltetec.meta.ui.activity.home.discover.viewmodel.VirtualDiscoverViewModel
import likeaction.clickMyStockEditPage
import likeaction.enterMyStockDetailPage

/**
 * 我的自选列表
 */
class MyOptionalDetailsDialogActivity : BaseMVVMActivity<VirtualDiscoverViewModel, ActivityMetaMyOptonalDetailsDialogBinding>(), ToggleListener {

    companion object {
        private const val KEY_POSITION = "position"

        /**
         * The position is the index of the tab to open first: 0 for the stock tab, 1 for the
         * abnormal-move tab.
         */
        fun newIntent(context: Context, position: Int): Intent {
            val intent = Bundles.newIntent(context, MyOptionalDetailsDialogActivity::class.java)
            intent.putExtra(KEY_POSITION, position)
            return intent
        }

        fun start(context: Context, position: Int) {
            context.startActivity(newIntent(context, position))
        }
    }

    /**
     * The page count comes from this list, so its order must match fragmentList: index 0 is the
     * stock tab and index 1 is the abnormal-move tab.
     */
    private val tabTitles = listOf("我的自选", "自选异动")
    private val fragmentList by lazy { mutableListOf<Fragment>() }
    private var tabPagerAdapter: TabViewPagerAdapter? = null
    private var tabPosition: Int? = 0

    private var stockTabFragment: MyOptionalStockTabFragment? = null

    override fun onPreInit() {
        super.onPreInit()
        // An intent without the extra opens the stock tab.
        tabPosition = intent.getIntExtra(KEY_POSITION, 0)
    }

    override fun initViewModel() {

    }

    override fun observeData() {
        enterMyStockDetailPage()

        setupWindow()
        setupTabs()

    }

    private fun setupWindow() {
        window.let { win ->
            win.setWindowAnimations(R.style.BottomDialogAnimation)
            val layoutParams = win.attributes.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }
            win.attributes = layoutParams
            StatusBarUtil.setStatusBarMode(true, true, this@MyOptionalDetailsDialogActivity)
            StatusBarUtil.setStatusBarColor(this@MyOptionalDetailsDialogActivity, R.color.transparent)

            viewBinding.bottomLayout.apply {
                val params = layoutParams as ViewGroup.LayoutParams
                // The sheet is 70% of the screen height; for example, a 2400-pixel-tall display
                // gives 1680 pixels.
                params.height = (this@MyOptionalDetailsDialogActivity.resources.displayMetrics.heightPixels * 0.7f).toInt()
                this.layoutParams = params
            }
        }
        // A click on the root view, which fills the window, closes the activity.
        viewBinding.root.setClickListener {
            finish()
        }
    }

    private fun setupTabs() {
        stockTabFragment = MyOptionalStockTabFragment.newInstance(this)
        fragmentList.add(stockTabFragment!!)
        fragmentList.add(MyOptionalAbnormalTabFragment.newInstance(this))

        viewBinding.tvEdit.background = GradientDrawables.createRoundRectWithStroke(
            0.5f,
            getColorCompat(R.color.meta_common_brand),
            getColorCompat(R.color.color_00d8d8d8),
            14
        )
        // The current mode is read from the stock fragment's hasSelectableItems rather than kept
        // here. When it is false, edit mode is switched on, the label becomes "完成" and "编辑" is
        // reported to clickMyStockEditPage.
        viewBinding.tvEdit.setOnClickListener {
            val isEditMode = stockTabFragment!!.hasSelectableItems()
            updateEditState(!isEditMode)
            clickMyStockEditPage(if (!isEditMode) "编辑" else "完成编辑")
        }

        tabPagerAdapter = TabViewPagerAdapter(supportFragmentManager, tabTitles, fragmentList)
        viewBinding.viewpager.adapter = tabPagerAdapter
        viewBinding.tabLayout.setSnapOnTabClick(true)
        viewBinding.tabLayout.setViewPager(viewBinding.viewpager)
        viewBinding.tabLayout.currentTab = tabPosition ?: 0

        // The page listener is attached only after the first tab is set, so the first tab's state
        // is applied by this direct call.
        onTabSelected(tabPosition ?: 0)
        viewBinding.viewpager.setOnPageSelectedListener {
            onTabSelected(it)
        }
    }

    private fun updateEditState(edit: Boolean) {
        viewBinding.tvEdit.text = if (!edit) "编辑" else "完成"
        stockTabFragment?.setEditMode(edit)
    }

    private fun onTabSelected(position: Int) {
        tabPosition = position
        // On the abnormal-move tab the edit button is hidden, and any active edit mode on the
        // stock tab is ended.
        if (position == 1) {
            onToggled(false)
            // 自选异动，取消编辑模式
            if (stockTabFragment?.hasSelectableItems() == true) {
                updateEditState(false)
            }
        } else {
            // On the stock tab the edit button appears only if the stock fragment's adapter has
            // data.
            onToggled(stockTabFragment?.hasAdapterData() == true)
        }
    }

    override fun initListeners() {

    }

    /**
     * getItem returns the fragments already built in setupTabs instead of creating new ones. With
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page's fragment is resumed.
     */
    internal inner class TabViewPagerAdapter(fm: FragmentManager, private var titles: List<String>, private var fragments: List<Fragment>) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getPageTitle(i: Int): CharSequence? {
            return titles[i]
        }

        override fun getItem(i: Int): Fragment {
            return fragments[i]
        }

        override fun getCount(): Int {
            return titles.size
        }
    }

    override fun onToggled(toggle: Boolean) {
        // Checking tabPosition here hides the button whenever the abnormal-move tab is current,
        // whatever toggle value arrives.
        viewBinding.tvEdit.setVisibleOrGone(toggle && tabPosition == 0)
    }

}
