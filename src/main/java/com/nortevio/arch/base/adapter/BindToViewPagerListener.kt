/*
 * Stops the adapter's timer when the user starts dragging and restarts it when scrolling settles;
 * adapter must be assigned before the first scroll-state change.
 */
package com.nortevio.arch.base.adapter

import androidx.viewpager.widget.ViewPager

/**
 * 用于将ViewPager的滚动状态同步到无线的loop当中
 */
class BindToViewPagerListener : ViewPager.SimpleOnPageChangeListener() {

    lateinit var adapter: BaseLoopFragmentPageStateAdapter<Any>

    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
        when (state) {
            ViewPager.SCROLL_STATE_DRAGGING -> {
                // 停掉 loop 逻辑
                adapter.stopLoop()
            }
            ViewPager.SCROLL_STATE_IDLE -> {
                // Settling back to idle always restarts the timer, and startLoop throws if looping
                // is enabled but no viewPager is bound.
                adapter.startLoop()
            }
            else -> {
                // do nothing
            }
        }
    }
}
