/*
 * A fragment pager with one VideoListFragment per sub-code. Each fragment is built with the
 * sub-code's code as columnCode, type 104 and this adapter's source. Page titles are the sub-code
 * names, empty when a name is null.
 */
package com.soltetec.pelnoro.ui.adapter

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.soltetec.base.data.VideoRequestParams
import com.soltetec.pelnoro.data.VideoSubCodeBean
import com.soltetec.pelnoro.ui.fragment.VideoListFragment

class VideoListPagerAdapter(fm: FragmentManager, var source: String) : FragmentPagerAdapter(fm) {
    val subCodes: MutableList<VideoSubCodeBean> = arrayListOf()

    @SuppressLint("NotifyDataSetChanged")
    fun setSubCodes(data: List<VideoSubCodeBean>) {
        // Clears and refills the same list object, since subCodes is a val that the pager reads
        // through getCount.
        subCodes.clear()
        subCodes.addAll(data)
        notifyDataSetChanged()
    }

    override fun getCount(): Int = subCodes.size

    /**
     * FragmentPagerAdapter calls this only when its FragmentManager holds no fragment for the
     * position, so pages already built keep their old code after setSubCodes.
     */
    override fun getItem(position: Int): Fragment {
        return VideoListFragment.newInstance(
            VideoRequestParams(columnCode = subCodes[position].code, type = 104, source = source)
        )
    }

    override fun getPageTitle(position: Int): CharSequence = subCodes[position].name.orEmpty()

}
