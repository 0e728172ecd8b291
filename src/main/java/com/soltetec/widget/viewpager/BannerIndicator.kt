/*
 * Shows one inflated indicator view per page of a ViewPager and marks the current page's indicator
 * as selected. setViewPager connects both sources of change: it listens for page selection on the
 * pager and for data changes on its adapter, and each path ends in updateSelection. An adapter
 * change rebuilds the indicators only when their number no longer matches the page count.
 */
package com.soltetec.widget.viewpager

import android.content.Context
import android.database.DataSetObserver
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.LayoutRes
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.support.numbers.dpToPx
import extensions.dpToPx
import com.soltetec.widget.R

class BannerIndicator @JvmOverloads constructor(
        context: Context, attributeSet: AttributeSet? = null, defAttr: Int = 0
) : LinearLayout(context, attributeSet, defAttr), ViewPager.OnPageChangeListener {

    private var viewPager: ViewPager?= null

    private var adapter: PagerAdapter?= null

    private var selectedView:View?= null

    private val dataObserver = object : DataSetObserver() {
        override fun onChanged() {
            super.onChanged()
            if(viewPager == null || adapter == null) {
                return
            }
            // With one page, buildIndicators adds nothing, so childCount 0 differs from count 1.
            // This rebuild therefore runs on every change and again adds nothing.
            if(childCount != adapter!!.count) {
                removeAllViews()
                buildIndicators()
            }
            updateSelection()
        }
    }

    @LayoutRes
    private val layoutId:Int
    private val rightMargin:Int

    init {
        orientation = HORIZONTAL
        val ta = context.obtainStyledAttributes(attributeSet, R.styleable.BannerIndicator)
        layoutId = ta.getResourceId(R.styleable.BannerIndicator_indicator_layoutId, 0)
        rightMargin = ta.getDimensionPixelSize(R.styleable.BannerIndicator_indicator_rightMargin, dpToPx(3))
        ta.recycle()
    }

    private fun buildIndicators(){
        // A single page, or no pages, shows no indicators.
        if(adapter!!.count <= 1) {
            return
        }
        for (i in 0 until adapter!!.count) {
            val indicatorView = LayoutInflater.from(context).inflate(layoutId, this, false)
            // Inflating with this as root but without attaching gives LinearLayout params, so the
            // cast holds. Every indicator gets the right margin, the last one included.
            val lpm = indicatorView.layoutParams as LayoutParams
            lpm.rightMargin = rightMargin
            addView(indicatorView)
        }
    }

    private fun updateSelection(){
        // getChildAt returns null when no child exists for the current page, as when there are no
        // indicators, and the safe calls then leave nothing selected.
        val currentView = getChildAt(viewPager!!.currentItem)
        if (selectedView != currentView){
            selectedView?.isSelected = false
            selectedView = getChildAt(viewPager!!.currentItem)
            selectedView?.isSelected = true
        }
        // isSelected only refreshes drawable state; requestLayout makes each indicator measure
        // again as well.
        for (i in 0 until childCount){
            getChildAt(i).requestLayout()
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        updateSelection()
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    /**
     * Setting a pager again first detaches the old listener and observer; vp must already
     * have an adapter, since it is read once here.
     */
    fun setViewPager(vp:ViewPager){
        if(viewPager != null){
            viewPager!!.removeOnPageChangeListener(this)
            adapter?.unregisterDataSetObserver(dataObserver)
            removeAllViews()
        }
        viewPager = vp
        adapter = vp.adapter
        viewPager!!.addOnPageChangeListener(this)
        adapter!!.registerDataSetObserver(dataObserver)
        buildIndicators()
        updateSelection()
    }
}
