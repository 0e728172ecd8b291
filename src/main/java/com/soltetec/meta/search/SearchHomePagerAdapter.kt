/*
 * Supplies the search home pager's pages, one per title, through FragmentStatePagerAdapter, with a
 * narrower page width when there are several.
 */
package com.soltetec.meta.search

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.soltetec.meta.data.RecommendStockBean
import com.soltetec.meta.search.recommend.SearchHomeHotTopicFragment

class SearchHomePagerAdapter(fm: FragmentManager, private val pageTitles: Array<String>,
                             private val recommendList: List<RecommendStockBean>?,
                             private val keyword: String?) : FragmentStatePagerAdapter(fm) {

    override fun getCount(): Int = pageTitles.size

    override fun getItem(position: Int): Fragment = when {
        // With several titles, page 0 is a hot-stock page with recommendList and keyword, page 1
        // hot topics, and later pages hot-stock pages with only keyword; a single title shows hot
        // topics alone.
        pageTitles.size > 1 -> when (position) {
            0 -> NewSearchHomeHotStockFragment.newInstance(listData = recommendList, position = keyword)
            1 -> SearchHomeHotTopicFragment.newInstance()
            else -> NewSearchHomeHotStockFragment.newInstance(position = keyword)
        }
        else -> SearchHomeHotTopicFragment.newInstance()
    }

    override fun getPageWidth(position: Int): Float {
        return when {
            // Below full width, the neighbouring page shows at the edge when there are several
            // pages.
            pageTitles.size > 1 -> 0.95f
            else -> 1.0f
        }
    }
}
