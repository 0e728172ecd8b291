/*
 * Drives a two-page pager. Page 0 is one introduction fragment created lazily from
 * introductionUrl. Page 1 is a ColumnDetailFragment built from codes, extraCodes and expanded.
 * Null strings are turned into "" before use.
 */
package com.soltetec.newstar.module.headline.specialtopic

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class ColumnDetailViewPagerAdapter(
    val codes: String,
    var introductionUrl: String? = "",
    fm: FragmentManager,
    private var extraCodes: String? = "",
    var expanded: Boolean = true
) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * lazy keeps a single instance, so updateIntroduction changes the same fragment that
     * getItem(0) returns.
     */
    val introductionFragment: ColumnDetailIntroductionFragment by lazy {
        ColumnDetailIntroductionFragment.newInstance(
            introductionUrl ?: ""
        )
    }

    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> introductionFragment
            // A new fragment is built on each call.
            1 -> ColumnDetailFragment.newInstance(codes, extraCodes ?: "", expanded)
            else -> Fragment()
        }
    }

    fun updateIntroduction() {
        introductionFragment.apply {
            url = introductionUrl ?: ""
            // While the fragment is detached, the new url is only stored, because loading needs a
            // context.
            if (isAdded) loadBackgroundImage()
        }

    }

    override fun getCount(): Int = 2
}
