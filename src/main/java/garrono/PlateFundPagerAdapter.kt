/*
 * Supplies a view pager with one plate fund flow fragment per tab title, so the page count equals
 * the number of titles.
 */
package garrono

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.soltetec.newstar.module.quote.quote.quotelist.hushen.jalvevan.mainfund.plate.PlateFundFlowItemFragment

/**
 * 板块资金流向
 */

class PlateFundPagerAdapter(fm:FragmentManager,private val tabTitle:Array<String>):
        FragmentPagerAdapter(fm){

    override fun getItem(position: Int): PlateFundFlowItemFragment {
       return PlateFundFlowItemFragment.newInstance(tabTitle[position])
    }

    override fun getCount(): Int {
        return tabTitle.size
    }

}
