package com.soltetec.newstar.module.quote.optional

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.soltetec.newstar.module.quote.optional.manager.GroupStockName
import com.soltetec.newstar.module.quote.optional.tab.OptionalTabStocksFragment

/**
 * One page per watchlist group, each listing that group's stocks. [fromAssistant] marks the
 * pages shown inside the assistant's watchlist tab.
 */
class OptionalPageAdapter(
    context: Context,
    fm: FragmentManager,
    groups: List<GroupStockName>,
    private val fromAssistant: Boolean
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val groupList: List<GroupStockName> = ArrayList(groups)

    fun getGroupList(): List<GroupStockName> = groupList

    fun getGroupNames(): List<GroupStockName> = groupList

    override fun getItem(position: Int): Fragment =
        OptionalTabStocksFragment.newInstance(groupList[position], fromAssistant)

    override fun getCount(): Int = groupList.size

    /** The group's alias when it has one, otherwise its name. */
    override fun getPageTitle(position: Int): CharSequence {
        val group = groupList[position]
        return group.alias?.takeIf { it.isNotEmpty() } ?: group.groupName ?: ""
    }
}
