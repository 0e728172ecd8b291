package com.soltetec.widget.indicator

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented

@NBSInstrumented
open class BaseIndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : View(context, attrs, defStyleAttr), ViewPager.OnPageChangeListener {

    private var viewPager: ViewPager? = null
    private var viewPager2: ViewPager2? = null
    private val pager2Callback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // The indicators take positions as a loop pager counts them (its first page at 1), so
            // a ViewPager2 page, counted from 0, is shifted by one.
            this@BaseIndicatorView.onPageSelected(position + 1)
        }
    }
    var mPageSize = 0          //View页数
    var mCurrentPosition = 0   //当前下标


    /**
     * The page count drives the subclass width, so the view is remeasured as well as redrawn.
     */
    fun refresh() {
        syncWithPager()
        requestLayout()
        invalidate()
    }

    /**
     * 配置ViewPager的监听，并同步页数
     */
    private fun syncWithPager() {
        // A bound ViewPager2 gives the page count through its adapter's item count.
        viewPager2?.adapter?.let { mPageSize = it.itemCount }
        if (viewPager == null) {
            //viewPager为空返回
            return
        }
        //重新设置监听
        viewPager!!.run {
            // Removing the listener before adding it keeps repeated refresh calls from registering
            // it twice.
            removeOnPageChangeListener(this@BaseIndicatorView)
            addOnPageChangeListener(this@BaseIndicatorView)
            // Without an adapter, mPageSize keeps its previous value.
            if (adapter != null) {
                mPageSize = adapter!!.count
            }
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        // These enter and exit calls wrap the handler and must stay paired.
        NBSActionInstrumentation.onPageSelectedEnter(position, this)
        mCurrentPosition = position
        invalidate()
        NBSActionInstrumentation.onPageSelectedExit()
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    /**
     * 绑定外界的viewPager
     */
    fun setupWithViewPager(viewPager: ViewPager) {
        this.viewPager = viewPager
        refresh()
    }

    /**
     * 绑定外界的ViewPager2: the indicator follows its selected page (through a page callback,
     * registered once) and takes the page count from its adapter.
     */
    fun setupWithViewPager(viewPager: ViewPager2) {
        viewPager2?.unregisterOnPageChangeCallback(pager2Callback)
        viewPager2 = viewPager
        viewPager.registerOnPageChangeCallback(pager2Callback)
        mCurrentPosition = viewPager.currentItem + 1
        refresh()
    }
}
