/*
 * Builds one settings page per stock group, created with that group's name and id and titled with
 * its name.
 */
package com.soltetec.newstar.module.quote.setting.fragment.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.soltetec.newstar.module.quote.optional.manager.GroupStockName
import com.soltetec.newstar.module.quote.setting.fragment.OptionalSettingFragment

/**
 * @description :自选股设置中选股的adapter
 */
class OptionalSettingStockPageAdapter(fm:FragmentManager) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT){

    private val groupNames = ArrayList<GroupStockName>()

    /**
     * Replaces the whole list, but the pager sees the new count only after notifyDataSetChanged is
     * called, and this method does not call it.
     */
    fun setGroupNames(groupNameList: List<GroupStockName>){
        groupNames.clear()
        groupNames.addAll(groupNameList)
    }

    override fun getItem(position: Int): Fragment {
        return OptionalSettingFragment.newInstance(
           groupNames[position].groupName,
            groupNames[position].groupId
        )
    }

    override fun getCount(): Int {
        return groupNames.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        // A group with a null name gets an empty tab title.
        return groupNames[position].groupName?:""
    }
}
