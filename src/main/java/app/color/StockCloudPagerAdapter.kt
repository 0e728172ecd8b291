/*
 * Tab pager pages, one per title.
 */
package app.color

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.soltetec.newstar.module.quote.quote.choicelist.stockcloud.StockCloudPagerFragment

class StockCloudPagerAdapter(fm: FragmentManager, private val tabs: Array<String>) : FragmentPagerAdapter(fm) {
    override fun getCount(): Int = tabs.size

    override fun getItem(position: Int): Fragment = with(StockCloudPagerFragment::class.java) {
        newInstance().apply {
            // Each page gets a one-based plat_type, so tab 0 asks for type 1 and tab 2 for type 3.
            // The fragment is created through reflection with its no-argument constructor.
            arguments = bundleOf("plat_type" to position + 1)
        }
    }
}
