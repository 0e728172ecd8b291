/*
 * Pager adapter with one page per tab title. Each page is a WaveListFragment created on first
 * request and cached by position, so repeated getItem calls return the same instance.
 */
package com.soltetec.newstar.module.quote.detail.individual.wave

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import java.util.HashMap

class IndividualWaveMainAdapter(fm: FragmentManager, val tabs: Array<String>) :
    FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        return if (fragments.containsKey(position)) {
            fragments[position]!!
        } else {
            // Positions 0 to 2 and any other position all get the same fragment type.
            fragments[position] = when (position) {
                0 -> WaveListFragment()
                1 -> WaveListFragment()
                2 -> WaveListFragment()
                else -> WaveListFragment()
            }
            fragments[position]!!
        }
    }

    override fun getCount(): Int {
        return tabs.size
    }

    /**
     * Initialised when the adapter is constructed, even though it is declared last, so it exists
     * before the pager first calls getItem.
     */
    private var fragments = HashMap<Int, Fragment>()
}
