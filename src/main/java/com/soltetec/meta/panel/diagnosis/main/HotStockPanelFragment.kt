/*
 * Lists hot stocks in a panel. The view model's hotStocks data is fed into the list, and each
 * WrapperStock is drawn by a recommendation delegate. A click on a row is broadcast on the default
 * EventBus instead of being handled here.
 */
package com.soltetec.meta.panel.diagnosis.main

import app.guide3.StockRecommendItemDelegate
import com.soltetec.meta.data.StockClickEvent
import com.soltetec.meta.data.VirtualStock
import com.soltetec.meta.databinding.FragmentBaseListPanelLayoutBinding
import com.soltetec.meta.panel.base.BaseListPanelFragment
import com.soltetec.meta.panel.pk.data.WrapperStock
import org.greenrobot.eventbus.EventBus

class HotStockPanelFragment : BaseListPanelFragment<OptionalStockPanelViewModel, FragmentBaseListPanelLayoutBinding>() {

    override fun initViewModel() {
        super.initViewModel()
        bindViewModel {
            // Bound to viewLifecycleOwner so that updates stop once the view is destroyed.
            hotStocks.observe(viewLifecycleOwner) { resource ->
                updateWrapperStocks(resource.data)
            }
        }
    }

    override fun setupViews() {
        // The click builds a VirtualStock from market, symbol and name, leaves its other three
        // fields empty, and tags it with a fixed label string.
        adapter.register(
            WrapperStock::class.java,
            StockRecommendItemDelegate(clickAction = { _, item ->
                EventBus.getDefault().post(
                    StockClickEvent(VirtualStock(item.market, item.symbol, item.name, "", "", ""), "热门股票")
                )
            }),
        )
    }

}
