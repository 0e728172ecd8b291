/*
 * Supplies ViewPager pages from dataList, with one MetaSceneRecommendFragment per
 * DiscoverRecommendCardData entry, created from the whole entry and titled by its name.
 */
package com.soltetec.meta.ui.activity.home.discover.scene.adapter

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import com.soltetec.meta.ui.activity.home.discover.model.DiscoverRecommendCardData
import com.soltetec.meta.ui.activity.home.discover.scene.MetaSceneRecommendFragment

class MetaSceneRecommendPagerAdapter(fm: FragmentManager, val dataList: MutableList<DiscoverRecommendCardData>) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): MetaSceneRecommendFragment {
        return MetaSceneRecommendFragment.newInstance(dataList[position])
    }

    override fun getCount(): Int = dataList.size


    override fun getPageTitle(position: Int): CharSequence? = dataList[position].name

    /**
     * POSITION_NONE forces every page to be rebuilt on notifyDataSetChanged, so the pager updates
     * when dataList entries are replaced or reordered.
     */
    override fun getItemPosition(`object`: Any): Int = PagerAdapter.POSITION_NONE
}
