/*
 * Supplies the three quote list tabs for a ViewPageVivoAdapter pager. The normal title and
 * fragment hooks both forward to the vivo ones, so the two paths show identical tabs.
 */
package app.stock.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.soltetec.newstar.module.quote.quote.quotelist.BKQuoteListFragment
import com.soltetec.newstar.module.quote.quote.quotelist.HSQuoteListFragment
import com.soltetec.newstar.module.quote.quote.quotelist.KCQuoteListFragment
import com.soltetec.newstar.support.vivo.ViewPageVivoAdapter

class QuoteTabPagerAdapter(
        context: Context,
        fm: FragmentManager,
        private val map: Map<String, @JvmSuppressWildcards Fragment>
) : ViewPageVivoAdapter(context, fm) {

    override fun getNormalTitles(): Array<String> {
        return getVivoTitles()
    }


    override fun createNormalFragment(position: Int): Fragment {
        return createVivoFragment(position)
    }

    override fun getVivoTitles(): Array<String> {
        return arrayOf("沪深", "科创板", "板块")
    }


    override fun createVivoFragment(position: Int): Fragment {
        // Positions match the order of the titles. A fragment found in map under its class simple
        // name is reused; otherwise a new one is created. Positions beyond 2 get a blank Fragment.
        return when (position) {
            0 -> map[HSQuoteListFragment::class.java.simpleName] ?: HSQuoteListFragment()
            1 -> map[KCQuoteListFragment::class.java.simpleName] ?: KCQuoteListFragment()
            2 -> map[BKQuoteListFragment::class.java.simpleName] ?: BKQuoteListFragment()
            else -> Fragment()
        }
    }

}
