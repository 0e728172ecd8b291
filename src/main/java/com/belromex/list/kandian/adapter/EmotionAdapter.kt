/*
 * Supplies a view pager with one tab, titled from tabTitles, whose page is an HsQuoteNewsFragment
 * built from the current stock and the page position.
 */
package com.belromex.list.kandian.adapter

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.lorneza.data.Stock
import com.belromex.list.kandian.HsQuoteNewsFragment

@SuppressLint("WrongConstant")
class EmotionAdapter protected constructor(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
    var stock: Stock? = null

    /**
     * Reads stock at the moment the pager asks for a page, so stock must be set before the adapter
     * is attached.
     */
    override fun getItem(pos: Int): Fragment {
        return HsQuoteNewsFragment.newInstance(stock, pos)
    }

    override fun getCount(): Int {
        return tabTitles.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return tabTitles[position]
    }

    companion object {
        @JvmField
        public val tabTitles = listOf("全部")
    }

}
