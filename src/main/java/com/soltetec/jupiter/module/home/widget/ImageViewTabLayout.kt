/*
 * Builds a horizontal row of image tabs kept in step with a ViewPager, using one of three fixed
 * image sets. Each setup call records the selected index and then either rebuilds the children
 * through addTabs, or, for the two-tab sets when the child count already matches, updates the
 * existing tabs in place. addTabs links each tab's click to the pager and the pager's
 * page-selected callback back to the tabs, and both paths go through selectedIndex, unselectTab
 * and selectTab. A flag in NewsTabStore decides whether the last tab gets a dot.
 */
package com.soltetec.jupiter.module.home.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.viewpager.widget.ViewPager
import com.soltetec.jupiter.R
import app.config2.AppInfo
import app.store.NewsTabStore
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.setPaddingHorizontal
import app.viewpager.setOnPageSelectedListener

class ImageViewTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Index of the highlighted child. The click and page callbacks compare against it, so choosing
     * the tab that is already selected does nothing.
     */
    private var selectedIndex = 0

    // The red dot on the last tab is only shown for this app version
    private val version = "2.8.0"

    init {
        gravity = Gravity.CENTER_VERTICAL
    }

    fun setupHomeTabs(index: Int, viewPager: ViewPager) {
        selectedIndex = index
        val margin = dpToPx(8)
        val images = listOf(
            intArrayOf(
                R.mipmap.home_tab_live_f,
                R.mipmap.home_tab_live_s
            ),
            intArrayOf(
                R.mipmap.home_tab_kandian_f,
                R.mipmap.home_tab_kandian_s)
        )
        // When two tabs already exist, the views are reused and no new click or page listeners are
        // attached, so the listeners from the earlier addTabs call stay in effect with the flags
        // passed to that call.
        if (childCount != images.size) {
            removeAllViews()
            addTabs(images, margin, viewPager, true, false)
        } else {
            var position = 0
            children.forEach {
                val tab = it as ImageViewTabItemView
                tab.setData(images[position])
                tab.supportSelectedCircleImage = false
                // For example, with index 1 the first tab shows as unselected and the second as
                // selected.
                when (index) {
                    position -> tab.showSelectedState()
                    else -> tab.showUnselectedState()
                }
                position++
            }
        }
    }

    fun setupTabsWithCircle(index: Int, viewPager: ViewPager) {
        selectedIndex = index
        val margin = dpToPx(8)
        val images = listOf(
            intArrayOf(
                R.mipmap.home_tab_find_news_f,
                R.mipmap.home_tab_live_s),
            intArrayOf(
                R.mipmap.home_tab_kandian_f,
                R.mipmap.home_tab_find_news_s)

        )
        if (childCount != images.size) {
            removeAllViews()
            addTabs(images, margin, viewPager, true, true)
        } else {
            var position = 0
            children.forEach {
                val tab = it as ImageViewTabItemView
                tab.setData(images[position])
                // Only the first tab's circle flag is set here; the other tabs keep whatever value
                // they already had.
                if (position == 0) tab.supportSelectedCircleImage = true
                when (index) {
                    position -> tab.showSelectedState()
                    else -> tab.showUnselectedState()
                }
                position++
            }
        }
    }

    fun setupDefaultTabs(index: Int, viewPager: ViewPager) {
        this.selectedIndex = index
        removeAllViews()
        val margin = dpToPx(8)
        val images = listOf(
            intArrayOf(
                R.drawable.ic_tab_new_live_selected,
                R.drawable.ic_tab_new_live_unselected
            ),
            intArrayOf(
                R.drawable.ic_tab_new_kandian_selected,
                R.drawable.ic_tab_new_kandian_unselected
            ),
            intArrayOf(
                R.drawable.ic_tab_new_find_selected,
                R.drawable.ic_tab_new_find_unselected
            )
        )
        // This set always rebuilds from scratch, and it never gets a dot or a circle image.
        addTabs(images, margin, viewPager, false, false)
    }

    private fun addTabs(
        images: List<IntArray>,
        margin: Int,
        viewPager: ViewPager,
        homeKandianFirst: Boolean,
        zhaoBackPage: Boolean
    ) {
        val lp = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
        // Each entry holds the pair of image ids passed to setData, and its position becomes the
        // tab's child index and the pager page it selects.
        images.forEachIndexed { position, resource ->
            lp.marginStart =
                if (position == 0) dpToPx(2) else 0
            lp.gravity = Gravity.CENTER
            val tabItemView = ImageViewTabItemView(context)
            tabItemView.setPaddingHorizontal(margin)
            tabItemView.setData(resource)
            // The dot goes only on the last tab, and only when homeKandianFirst is set, the
            // version name matches and the store flag is on; zhaoBackPage then picks the secondary
            // dot style.
            if (homeKandianFirst && position == images.size - 1 &&
                AppInfo.getVersionName() == version && NewsTabStore.isRedDotVisible()) {
                if (zhaoBackPage) tabItemView.showDotSecondary() else tabItemView.showDotPrimary()
            }
            if (zhaoBackPage && position == 0) tabItemView.supportSelectedCircleImage = true
            when (selectedIndex) {
                position -> tabItemView.showSelectedState()
                else -> tabItemView.showUnselectedState()
            }
            // The selection state is updated before currentItem is set, so when the pager reports
            // the page change, selectedIndex already equals that page and the page listener does
            // nothing.
            tabItemView.setOnClickListener {
                if (selectedIndex != position) {
                    unselectTab(selectedIndex)
                    selectedIndex = position
                    selectTab(position, homeKandianFirst)
                    viewPager.currentItem = selectedIndex
                }
            }
            addView(tabItemView, lp)
        }
        // Swipes reach the tabs through this callback, and the pager's page index is used directly
        // as the child index.
        viewPager.setOnPageSelectedListener { index ->
            if (selectedIndex != index) {
                unselectTab(selectedIndex)
                selectedIndex = index
                selectTab(index, homeKandianFirst)
            }
        }
    }

    /**
     * A position outside the child range, or a child that is not a tab, gives null and is skipped.
     */
    private fun unselectTab(position: Int) {
        val tab = getChildAt(position) as? ImageViewTabItemView
        tab?.showUnselectedState()
    }

    private fun selectTab(position: Int, homeKandianFirst: Boolean) {
        val tab = getChildAt(position) as? ImageViewTabItemView
        tab?.run {
            showSelectedState()
            // When homeKandianFirst is set and the store flag is on, the first selection change
            // hides the newly selected tab's dot and clears the flag, so later builds add no dot.
            if (homeKandianFirst && NewsTabStore.isRedDotVisible()) {
                hideDot()
                NewsTabStore.setRedDotVisible(false)
            }
        }
    }

    /**
     * Shows the last tab's dot in primary style when isDay is true and secondary style otherwise.
     * It needs at least two children, and the cast throws if the last child is not an
     * ImageViewTabItemView.
     */
    fun setHomeKanDianDotStyle(isDay: Boolean) {
        if (childCount > 1 && AppInfo.getVersionName() == version && NewsTabStore.isRedDotVisible()) {
            val tab = children.last() as ImageViewTabItemView
            if (isDay) tab.showDotPrimary() else tab.showDotSecondary()
        }
    }

}
