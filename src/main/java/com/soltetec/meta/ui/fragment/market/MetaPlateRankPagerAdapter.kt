/*
 * Supplies the two ranking pages. Each gets its page index, which picks its rank type. titles
 * holds the tab labels in the same order.
 */
package com.soltetec.meta.ui.fragment.market

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class MetaPlateRankPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
	
	override fun getItem(position: Int): Fragment {
		return MetaPlateRankChildFragment.newInstance(position)
	}

	/**
	 * Fixed at 2 to match the two entries in titles.
	 */
	override fun getCount() = 2

	companion object {
		val titles = arrayOf("概念", "行业")
	}
}
