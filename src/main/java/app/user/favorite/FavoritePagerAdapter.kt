/*
 * Feeds favorite tabs to a fragment pager: the given list sets the page count and titles, and each
 * position maps to a fragment.
 */
package app.user.favorite

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.soltetec.user.ui.collection.MyFavoriteFragment
import router.ArouterHelper
import router.toFragment

class FavoritePagerAdapter(fm: FragmentManager, private val tabs: List<String>) : FragmentPagerAdapter(fm) {

    /**
     * With fewer than three titles, the branches for later positions are never requested.
     */
    override fun getCount(): Int {
        return tabs.size
    }

    override fun getItem(position: Int): Fragment {
        // Positions 0 and 1 share a page key, and the second passes true. Position 2 and every
        // later position build the "/live/my_favorite_fragment" route.
        return when (position) {
            0 -> MyFavoriteFragment.newInstance("mine_collection_page")
            1 -> MyFavoriteFragment.newInstance("mine_collection_page", true)
            2 -> ArouterHelper.build2("/live/my_favorite_fragment").toFragment()
            else -> ArouterHelper.build2("/live/my_favorite_fragment").toFragment()
        }
    }

    override fun getPageTitle(position: Int): CharSequence {
        return tabs[position]
    }

}
