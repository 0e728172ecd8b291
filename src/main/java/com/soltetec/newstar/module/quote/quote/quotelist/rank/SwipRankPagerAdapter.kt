/*
 * Creates one QuoteRankFragment per IntentRankListData entry and passes that entry's fields to it
 * as arguments. rankPage must be non-null because of the !!, while each null string field becomes
 * an empty string, so every fragment receives all seven keys.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.rank

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.soltetec.newstar.module.quote.quote.quotelist.model.IntentRankListData

class SwipRankPagerAdapter(activity: FragmentActivity, private val rankList: List<IntentRankListData>) :
    FragmentStateAdapter(activity) {


    override fun getItemCount() = rankList.size

    override fun createFragment(position: Int): Fragment {
        val rankPage = rankList[position].rankPage
        val sortConfig = rankList[position].sortConfig
        val extra = rankList[position].extra
        val source = rankList[position].source
        val bkSource = rankList[position].bkSource
        val bkType = rankList[position].bkType
        val title = rankList[position].title
        // The fragment is configured only through its arguments bundle, which Android keeps and
        // restores along with the fragment.
        return QuoteRankFragment::class.java.newInstance()
            .apply {
                arguments = bundleOf(
                    "rankPage" to rankPage!!,
                    "sortConfig" to (sortConfig ?: ""),
                    "extra" to (extra ?: ""),
                    "source" to (source ?: ""),
                    "bkSource" to (bkSource ?: ""),
                    "bkType" to (bkType ?: ""),
                    "title" to (title ?: ""),
                )
            }

    }


}
