/*
 * Supplies the fragments for a tabbed pager of plate rankings. The tab count comes from the tabs
 * array. Positions 0, 1 and 2 each get a QuoteRankPlateFragment for the industry, concept and
 * region sector pages. Each of those fragments shares the same source, hq_bk flag and sort config
 * through its arguments bundle.
 */
package quote.rank

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.soltetec.newstar.module.quote.quote.quotelist.model.PlateRankPage
import com.soltetec.newstar.module.quote.quote.quotelist.model.RankSortConfig
import com.soltetec.newstar.module.quote.quote.quotelist.rank.QuoteRankPlateFragment

class RankPagerAdapter(
    fm: FragmentManager,
    private val tabs: Array<String>,
    private val source: String,
    private val hq_bk: Boolean,
    private val sortConfig: RankSortConfig
) : FragmentPagerAdapter(fm) {

    override fun getCount(): Int {
        return tabs.size
    }

    /**
     * Any position from 3 up gets a plain empty Fragment. If the tabs array holds more than three
     * titles, the extra tabs show blank pages.
     */
    override fun getItem(position: Int): Fragment {
        return when (position) {
            // The bundle keys "rankPage", "source", "sortConfig" and "hq_bk" must match the keys
            // the fragment reads back. PlateRankPage and RankSortConfig must be types bundleOf can
            // store.
            0 -> QuoteRankPlateFragment().apply {
                arguments = bundleOf(
                    "rankPage" to PlateRankPage.BK_HY,
                    "source" to source,
                    "sortConfig" to sortConfig,
                    "hq_bk" to hq_bk
                )
            }
            1 -> QuoteRankPlateFragment().apply {
                arguments = bundleOf(
                    "rankPage" to PlateRankPage.BK_GN,
                    "source" to source,
                    "sortConfig" to sortConfig,
                    "hq_bk" to hq_bk
                )
            }
            2 -> QuoteRankPlateFragment().apply {
                arguments = bundleOf(
                    "rankPage" to PlateRankPage.BK_DQ,
                    "source" to source,
                    "sortConfig" to sortConfig,
                    "hq_bk" to hq_bk
                )
            }
            else -> Fragment()
        }
    }
}
