/*
 * Supplies the pager's four pages, each a PlateMainFragment built from its position and a fixed
 * code string. Positions 0 to 3 are paired with "3", "2", "4" and "1" in that order, and any other
 * position falls back to the arguments of page 0.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.vane.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

internal class PlateWindAdapter constructor(manager: FragmentManager) :
    FragmentPagerAdapter(manager) {
    override fun getCount(): Int = 4

    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> PlateMainFragment.newInstance(0, "3")
            1 -> PlateMainFragment.newInstance(1, "2")
            2 -> PlateMainFragment.newInstance(2, "4")
            3 -> PlateMainFragment.newInstance(3, "1")
            else -> PlateMainFragment.newInstance(0, "3")
        }
    }
}
