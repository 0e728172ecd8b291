/*
 * Supplies the two pages of the optional-stock settings screen: position 0 is a quote settings
 * page built with the given type, and position 1 is the group page.
 */
package com.soltetec.newstar.module.quote.setting.fragment.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.soltetec.newstar.module.quote.setting.fragment.OptionalGroupFragment
import com.soltetec.newstar.module.quote.setting.fragment.OptionalQuoteFragment

/**
 * @description :自选股设置的adapter
 */
class OptionSettingMainAdapter(fm: FragmentManager, val type: Int) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    val titles = arrayOf("股票", "分组")

    override fun getItem(position: Int): Fragment =
        when (position) {
            0 -> OptionalQuoteFragment.newInstance(type)
            1 -> OptionalGroupFragment()
            else -> OptionalQuoteFragment.newInstance(type)
        }

    override fun getCount() = titles.size

    override fun getPageTitle(position: Int) = titles[position]

}
