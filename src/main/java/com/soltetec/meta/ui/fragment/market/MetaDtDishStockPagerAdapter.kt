/*
 * Creates one MetaDishStockFragment per tab title and passes it the tab index; the page count
 * follows tabTitles.
 */
package com.soltetec.meta.ui.fragment.market

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * 机构席位与游资席位——龙虎榜选股适配器
 */
class MetaDtDishStockPagerAdapter(fm: FragmentManager) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    companion object {
        //Tab标签名称
        val tabTitles = arrayOf("全部", "知名游资", "一线游资", "机构席位")
    }

    override fun getItem(position: Int): Fragment {
        return MetaDishStockFragment.newInstance(position)
    }

    override fun getCount(): Int = tabTitles.size
}
