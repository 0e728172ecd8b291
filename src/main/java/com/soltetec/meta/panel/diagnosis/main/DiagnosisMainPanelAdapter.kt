/*
 * Feeds a fixed list of fragments and their titles to a view pager. Only the visible page is
 * resumed, and every page is rebuilt whenever the data set changes.
 */
package com.soltetec.meta.panel.diagnosis.main

import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class DiagnosisMainPanelAdapter(fm: FragmentManager, fragmentList: List<Fragment>, titleList: List<String>) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private var fragments = fragmentList
    private var titles = titleList
    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }

    /**
     * The titles list must be at least as long as the fragments list, or this index throws.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return titles[position]
    }

    /**
     * Returning null means no page state is parcelled, so pages are not restored from saved
     * adapter state.
     */
    override fun saveState(): Parcelable? {
        return null
    }

    /**
     * Every notifyDataSetChanged drops and re-creates each page.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }
}
