package com.soltetec.newstar.module.quote.detail

import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.soltetec.base.data.DetailLocation

/**
 * Builds one QuotationDetailFragment per item. Null items give zero pages.
 */
class QuotationDetailPagerAdapter(
    val activity: FragmentActivity,
    private var pageName: String?,
    private val source: String?,
    private val items: List<Parcelable>?,
    private val location: DetailLocation?,
    private var hasHeader: Boolean
) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int = items?.size ?: 0

    override fun createFragment(i: Int): Fragment {
        // Returns a blank Fragment when items is null.
        val item = items?.get(i) ?: return Fragment()
        // Only the first page keeps the incoming page name while hasHeader is set
        var name = pageName
        if (!hasHeader || i != 0) {
            // This sets a local, not the field, so later calls for page 0
            // still get the incoming page name.
            name = "stock_detail_page"
        }
        return QuotationDetailFragment.createWithIntention(activity, item, name, location, source)
    }

    fun updateHasHeader(hasHeader: Boolean) {
        this.hasHeader = hasHeader
    }

}
