/*
 * Supplies USHKFragment's pages, one headline fragment per market position, taking the count from
 * us_hk_titles so that it matches the tabs.
 */
package com.soltetec.newstar.module.headline.ushk

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.soltetec.jupiter.R

class USHKViewPageAdapter(private val context: Context, fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

    override fun getCount(): Int = context.resources.getStringArray(R.array.us_hk_titles).size;

    override fun getItem(position: Int): Fragment {
        return when (position) {
            // Both pages are created with hasLimit false; positions past 1, reachable only if the
            // array holds more titles, get an empty Fragment.
            HK_POSITION -> HeadlineUSHKFragment.createInstance(false, "hkstock")
            US_POSITION -> HeadlineUSHKFragment.createInstance(false, "usstock")
            else -> Fragment()
        }
    }

    companion object {
        val HK_POSITION = 0
        val US_POSITION = 1
    }
}
