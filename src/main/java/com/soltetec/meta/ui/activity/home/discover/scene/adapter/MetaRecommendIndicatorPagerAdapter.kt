/*
 * Supplies ViewPager pages from dataList, where each position builds a
 * MetaRecommendIndicatorFragment from that entry's metrics and takes its title from
 * analysisSurface.
 */
package com.soltetec.meta.ui.activity.home.discover.scene.adapter

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import com.soltetec.meta.ui.activity.home.discover.model.RecommendCardMetricData
import com.soltetec.meta.ui.activity.home.discover.scene.MetaRecommendIndicatorFragment

/**
 * In this behavior mode only the page on screen reaches the resumed state, and the other pages
 * stay started.
 */
class MetaRecommendIndicatorPagerAdapter(
    fm: FragmentManager, val dataList: MutableList<RecommendCardMetricData>) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): MetaRecommendIndicatorFragment {
        return MetaRecommendIndicatorFragment.newInstance(dataList[position].metrics)
    }

    override fun getCount(): Int = dataList.size


    override fun getPageTitle(position: Int): CharSequence? = dataList[position].analysisSurface

    /**
     * Returning POSITION_NONE makes notifyDataSetChanged drop and recreate every page, so edits to
     * dataList show up.
     */
    override fun getItemPosition(`object`: Any): Int = PagerAdapter.POSITION_NONE
}
