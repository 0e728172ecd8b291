/*
 * Shows each discover card as a fragment hosted inside a draggable RecyclerView row. convert
 * stores the card on its holder, and only when the row is attached to the window is a fragment
 * picked: the one cached on the card, else one found in the FragmentManager by the card's code
 * tag, else a newly created one. That fragment is committed into the row's container and cached
 * back on the card for later attaches. DiscoverItemDragAndSwipeCallback reads the view type
 * returned here to lock undraggable cards.
 */
package com.soltetec.meta.ui.activity.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.chad.library.adapter.base.BaseItemDraggableAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.meta.R
import com.soltetec.meta.promotion.discover.MetaBannerFragment
import com.soltetec.meta.ui.activity.home.discover.BaseDiscoverCardFragment
import com.soltetec.meta.ui.activity.home.discover.collect.RecentlyCollectFragment
import com.soltetec.meta.ui.activity.home.discover.hot.HotEventFragment
import com.soltetec.meta.ui.activity.home.discover.market.LookMarketFragment
import com.soltetec.meta.ui.activity.home.discover.model.DiscoverCardData
import com.soltetec.meta.ui.activity.home.discover.optional.MyOptionalFragment
import com.soltetec.meta.ui.activity.home.discover.scene.MetaSceneCardFragment
import com.soltetec.meta.ui.activity.home.discover.selectstock.SelectStockFragment

/**
 * The FragmentManager passed in hosts every card fragment, and the card code is the tag that
 * findOrCreateFragment looks up.
 */
class CardItemDragAdapter(val fragmentManager: FragmentManager):
    BaseItemDraggableAdapter<DiscoverCardData, CardItemDragAdapter.CardViewHolder>(R.layout.adapter_drag_card_item, ArrayList()) {
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // View type 1 marks cards that cannot be dragged
        return if (item != null && !item.canDrag) 1 else 0
    }

    override fun convert(holder: CardViewHolder, item: DiscoverCardData) {
        holder.setData(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_drag_card_item, parent, false)
        val fragmentContainer = view.findViewById<FrameLayout>(R.id.fragment_container_view).apply {
            // Every inflated row would otherwise share the layout's container id, so a transaction
            // could not tell one row's container from another's.
            id = View.generateViewId()
        }
        return CardViewHolder(view, fragmentContainer)
    }

    /**
     * Binding runs before attach, so the holder normally has its card by now; a holder with no
     * card is left empty.
     */
    override fun onViewAttachedToWindow(holder: CardViewHolder) {
        super.onViewAttachedToWindow(holder)
        val data = holder.getData() ?: return
        var fragment = data.fragment
        val fragmentContainerId = holder.container.id
        if (fragment == null) {
            fragment = holder.findOrCreateFragment(data)
        } else if (fragment is BaseDiscoverCardFragment<*, *>) {
            fragment.mDiscoverCardData = data
        }
        fragment.let {
            // An added fragment may sit in another row's container with a different generated id;
            // it is removed first, synchronously, so the replace can place it in this row.
            if (it.isAdded) {
                fragmentManager.beginTransaction().remove(it).commitNowAllowingStateLoss()
            }
            fragmentManager.beginTransaction()
                .replace(fragmentContainerId, it, data.code)
                .commitNowAllowingStateLoss()
        }
        data.fragment = fragment
    }

    inner class CardViewHolder(itemView: View, val container: FrameLayout) : BaseViewHolder(itemView) {
        private var cardData: DiscoverCardData? = null

        fun setData(data: DiscoverCardData) {
            cardData = data
        }

        /**
         * Picks the fragment class from the card's type string; an unknown type yields a plain
         * Fragment, so the row shows nothing. Type "500" is built from the banner list only, not
         * from the whole card.
         */
        fun createFragment(data: DiscoverCardData): Fragment {
            return when (data.type) {
                "1" -> MetaSceneCardFragment.newInstance(data)
                "2" -> HotEventFragment.newInstance(data)
                "3" -> LookMarketFragment.create(data)
                "4" -> MyOptionalFragment.newInstance(data)
                "5" -> SelectStockFragment.newInstance(data)
                "6" -> RecentlyCollectFragment.newInstance(data)
                "500" -> MetaBannerFragment.newInstance(data.vasterBannerDatas)
                else -> Fragment()
            }
        }

        fun getData(): DiscoverCardData? {
            return cardData
        }

        /**
         * Reuses a fragment already registered under the card's code and refreshes its card data,
         * creating a new one only when no fragment has that tag.
         */
        fun findOrCreateFragment(data: DiscoverCardData): Fragment {
            val fragment = fragmentManager.findFragmentByTag(data.code)
            if (fragment == null) {
                return createFragment(data)
            } else if (fragment is BaseDiscoverCardFragment<*, *>) {
                fragment.mDiscoverCardData = data
            }
            return fragment
        }
    }
}
