/*
 * Backs a two-tab pager. Position 0 returns the live fragment and position 1 the video-list
 * fragment. Each is created lazily and kept by this adapter, and any other position falls back to
 * the live fragment. getCount is fixed at 2.
 */
package com.soltetec.home.live.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.soltetec.alrivan.ui.fragment.HomeAlriVanListFragment

class RecommendPageAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    val titles = listOf("直播", "视频")

    val liveFragment: HomeLiveFragment by lazy {
        HomeLiveFragment.newInstance()
    }

    val alriVanFragment: HomeAlriVanListFragment by lazy {
        HomeAlriVanListFragment.createInstance()
    }

    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> liveFragment
            1 -> alriVanFragment
            else -> liveFragment
        }
    }

    override fun getPageTitle(position: Int): CharSequence {
        // Indexes titles directly, so any position other than 0 or 1 throws.
        return titles[position]
    }

    override fun getCount(): Int {
        return 2
    }
}
