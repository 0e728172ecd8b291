/*
 * Splits a flat list of quant models into pages of two, and each page is built as a fresh item
 * fragment for its pair.
 */
package com.soltetec.newstar.module.select.quantstock

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.sina.ggt.httpprovider.data.patternselect.QuantDataModel

class QuantFramentAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
    lateinit var dataList: MutableList<QuantDataModel>

    override fun getItem(position: Int): Fragment {
        // Shifts back one page with wrap-around: with 3 pages, position 0 shows pair 2 and
        // position 1 shows pair 0.
        val realPos = (position - 1 + count) % count
        val firstData = dataList[realPos * 2]
        val secondData = if (realPos * 2 + 1 > dataList.size - 1) null else dataList[realPos * 2 + 1]
        return QuantItemFragment.newInstance(firstData, secondData, position, "xuangu", "xuangu_shape")
    }

    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    override fun getCount(): Int {
        // Rounds up, so 5 models give 3 pages.
        return if (dataList.size % 2 == 1) dataList.size / 2 + 1 else dataList.size / 2
    }

}
