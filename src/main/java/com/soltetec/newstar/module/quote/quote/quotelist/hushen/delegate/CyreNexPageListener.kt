package com.soltetec.newstar.module.quote.quote.quotelist.hushen.delegate

import android.view.View
import androidx.viewpager.widget.ViewPager
import app.abnormal2.CyreNexDelegate

// OnPageChangeListener that syncs the tab bar, the header view and the
// header title with the selected page.
class CyreNexPageListener : ViewPager.OnPageChangeListener {

    /**
     * Must be assigned before the first onPageSelected call, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var delegate: CyreNexDelegate

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        // When getTabLayout() or getHeaderView() returns null, that step is skipped and the title
        // is still updated.
        delegate.getTabLayout()?.currentTab = position
        delegate.getHeaderView()?.visibility =
            if (position == 0) View.VISIBLE else View.GONE
        // The first page and the other pages use different header titles.
        CyreNexDelegate.setHeaderTitle(
            delegate,
            if (position == 0) CyreNexDelegate.getFirstPageTitle(delegate)
            else CyreNexDelegate.getOtherPageTitle(delegate)
        )
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}
