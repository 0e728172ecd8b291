/*
 * Supplies the three sentiment pages for IndividualEmotionFragment, whose tab strip reads the same
 * titles through getTabTitles. tabType picks the fragment kind once for all pages: 0 gives news
 * lists and any other value gives announcement lists.
 */
package com.soltetec.newstar.module.quote.detail.hs.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.lorneza.data.Stock
import com.belromex.list.kandian.HsQuoteAnnouncementFragment
import com.belromex.list.kandian.HsQuoteNewsFragment

class EmotionAdapter(var tabType: Int, fm: FragmentManager,private val stock: Stock?) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    companion object {

        private val tabTitles =  listOf(
            "全部",
            "正面",
            "负面"
        )

        fun getTabTitles(): List<String> {
            return tabTitles
        }
    }

    override fun getCount(): Int {
        return tabTitles.size
    }


    /**
     * Every branch calls the same factory with the page position, so position 0, 1 or 2 reaches
     * the new fragment unchanged; the state adapter may call this again to rebuild a page it has
     * dropped.
     */
    override fun getItem(position: Int): Fragment {

        return if (tabType == 0){
            when (position) {
                0 -> {
                //全部
                    HsQuoteNewsFragment.newInstance(stock, position)
                }
                1 -> {
                    //正面
                    HsQuoteNewsFragment.newInstance(stock, position)
                }
                else -> {
                    //负面
                    HsQuoteNewsFragment.newInstance(stock, position)
                }
            }
        }else{
            when (position) {
                0 -> {
                    //全部
                    HsQuoteAnnouncementFragment.newInstance(stock, position)
                }
                1 -> {
                    //正面
                    HsQuoteAnnouncementFragment.newInstance(stock, position)
                }
                else -> {
                    //负面
                    HsQuoteAnnouncementFragment.newInstance(stock, position)
                }
            }
        }

    }

    override fun getPageTitle(position: Int): CharSequence {
        // This indexes the same list as getCount, so only positions 0 to 2 are valid.
        return tabTitles[position]
    }

}
