/*
 * Shows one indicator view per page of a ViewPager's adapter in a horizontal row, and marks the
 * view for the current page as selected. setViewPager registers this view as the pager's
 * page-change listener and as an observer of the adapter. Page selection calls updateSelection
 * directly. Adapter changes first rebuild the children if the count differs, then update the
 * selection. An adapter with one page or fewer gets no indicators.
 */
package com.soltetec.widgetmeta.viewpager

import android.content.Context
import android.database.DataSetObserver
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.meta.R

import app.support.numbers.dpToPx
import extensions.dpToPx

@NBSInstrumented
class BannerIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), ViewPager.OnPageChangeListener {

    private var viewPager: ViewPager? = null
    private var adapter: PagerAdapter? = null
    /**
     * The child last marked selected, kept so that its flag can be cleared when the page changes.
     */
    private var selectedView: View? = null
    private val layoutId: Int
    private val rightMargin: Int

    private val dataSetObserver: DataSetObserver = object : DataSetObserver() {
        override fun onChanged() {
            super.onChanged()
            if (viewPager == null || adapter == null) {
                return
            }

            // With a single page, addIndicatorViews adds nothing, so this count check stays
            // unequal and the rebuild runs on every change without adding views.
            if (childCount != adapter!!.count) {
                removeAllViews()
                addIndicatorViews()
            }

            updateSelection()
        }
    }

    init {
        orientation = HORIZONTAL
        val a = context.obtainStyledAttributes(attrs, R.styleable.BannerIndicator)
        layoutId = a.getResourceId(R.styleable.BannerIndicator_indicator_layoutId, 0)
        // Defaults to 3dp converted to pixels.
        rightMargin = a.getDimensionPixelSize(R.styleable.BannerIndicator_indicator_rightMargin, dpToPx(3))
        a.recycle()
    }

    private fun addIndicatorViews() {
        if (adapter!!.count <= 1) {
            return
        }

        for (i in 0 until adapter!!.count) {
            val itemView = LayoutInflater.from(getContext()).inflate(layoutId, this, false)
            // Inflating with this as the parent but not attached gives LinearLayout.LayoutParams,
            // which the cast requires.
            val viewLayoutParams = itemView.layoutParams as LinearLayout.LayoutParams
            viewLayoutParams.rightMargin = rightMargin
            addView(itemView)
        }
    }

    private fun updateSelection() {
        // getChildAt returns null for an index out of range, such as currentItem 2 with no
        // children, and then nothing is selected. After removeAllViews, selectedView can still
        // point at a removed child; the inequality here clears that child's flag.
        if (selectedView == null || selectedView != getChildAt(viewPager!!.currentItem)) {
            selectedView?.isSelected = false
            selectedView = getChildAt(viewPager!!.currentItem)
            if (selectedView != null) {
                selectedView!!.isSelected = true
            }
        }

        for (i in 0 until childCount) {
            getChildAt(i).requestLayout()
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPageSelected(position: Int) {
        NBSActionInstrumentation.onPageSelectedEnter(position,this);
        updateSelection();
        NBSActionInstrumentation.onPageSelectedExit();
    }

    /**
     * The pager must already have an adapter, or adapter!! throws. Setting a pager again, even the
     * same one, detaches the listener and observer from the old one and clears the indicators.
     */
    fun setViewPager(viewPager: ViewPager) {
        if (this.viewPager != null) {
            this.viewPager!!.removeOnPageChangeListener(this)
            if (adapter != null) {
                adapter!!.unregisterDataSetObserver(dataSetObserver)
            }
            // Clears the old pager's indicators before the new adapter's set is built.
            removeAllViews()
        }

        this.viewPager = viewPager
        this.adapter = viewPager.adapter
        viewPager.addOnPageChangeListener(this)
        adapter!!.registerDataSetObserver(dataSetObserver)

        // Indicators must exist before updateSelection, or the lookup at currentItem would find no
        // child.
        addIndicatorViews()
        updateSelection()
    }
}
