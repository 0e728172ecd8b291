/*
 * Adapts ViewPager page-change callbacks to optional Kotlin lambdas: each callback forwards its
 * arguments to the matching lambda and does nothing while that lambda is null.
 */
package com.soltetec.android.kotlin.ext.dsl

import androidx.viewpager.widget.ViewPager

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented

/**
 * OnPageChangeListener DSL 生成器.
 */
@NBSInstrumented
class OnPageChangeListenerDsl : ViewPager.OnPageChangeListener {
    /**页面滚动事件监听.*/
    public var scrolledListener: ((position: Int, positionOffset: Float, positionOffsetPixels: Int) -> Unit)? = null

    /**
     * Private, so it can only be set through setSelectedListener, unlike the other two listeners,
     * which are public properties.
     */
    private var selectedListener: ((position: Int) -> Unit)? = null

    /**页面滚动状态切换监听.*/
    public var scrollStateListener: ((state: Int) -> Unit)? = null

    fun setSelectedListener(block: (position: Int) -> Unit) {
        this.selectedListener = block
    }

    override fun onPageScrollStateChanged(state: Int) {
        scrollStateListener?.invoke(state)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        scrolledListener?.invoke(position, positionOffset, positionOffsetPixels)
    }

    override fun onPageSelected(position: Int) {
        // The selected lambda runs between instrumentation enter and exit calls, so the exit call
        // is skipped if the lambda throws.
        NBSActionInstrumentation.onPageSelectedEnter(position, this)
        selectedListener?.invoke(position)
        NBSActionInstrumentation.onPageSelectedExit()
    }
}
