/*
 * Pages one HotSpecialPageFragment per item through a FragmentStatePagerAdapter, giving each the
 * adapter's page type, which defaults to "other".
 */
package com.soltetec.jupiter.module.home.hotspecial.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import com.soltetec.jupiter.module.home.data.HotSpecialItemBean
import com.soltetec.jupiter.module.home.hotspecial.page.HotSpecialPageFragment

class HotSpecialPageAdapter(
    fm: FragmentManager,
    private var items: List<HotSpecialItemBean>? = ArrayList(),
    private val pageType: String? = "other"
) : FragmentStatePagerAdapter(fm) {


    fun setItems(list: List<HotSpecialItemBean>) {
        items = list
        notifyDataSetChanged()
    }

    override fun getCount() = items?.size ?: 0

    /**
     * A null list yields a blank Fragment instead of a page.
     */
    override fun getItem(position: Int) =
        items?.get(position)?.run { HotSpecialPageFragment.newInstance(this, pageType) } ?: Fragment()

    /**
     * Reporting POSITION_NONE for every page makes the notifyDataSetChanged call in setItems
     * rebuild all pages from the new list.
     */
    override fun getItemPosition(`object`: Any) = PagerAdapter.POSITION_NONE
}
