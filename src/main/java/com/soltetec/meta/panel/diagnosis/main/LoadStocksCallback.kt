/*
 * Turns each emission of the optional-stock list into adapter rows for OptionalStockPanelFragment.
 * It first tells the fragment's checkListener whether any stock arrived, then shows a single
 * EmptyStock row when nothing remains to show. Otherwise it wraps each Stock in a WrapperStock
 * that carries the fragment's display flags. When mShowCheckLabel is true and mode is 0, it first
 * drops the stock matching VirtualMinoLiaViewModel's firstStock. After submitting the wrappers it
 * reapplies that view model's selected stocks, so checked marks survive a reload.
 */
package com.soltetec.meta.panel.diagnosis.main

import androidx.recyclerview.widget.LinearLayoutManager
import com.lorneza.data.Stock
import com.soltetec.meta.panel.data.EmptyStock
import com.soltetec.meta.panel.pk.data.WrapperStock
import com.soltetec.meta.ui.fragment.stock.compare.VirtualMinoLiaViewModel
import app.viewmodel2.ViewModelHelper

class LoadStocksCallback(private val fragment: OptionalStockPanelFragment)
    : Function1<List<Stock>?, Unit> {
    override fun invoke(list: List<Stock>?) {
        // The listener sees the raw list, before any filtering, so it can be told true even when
        // the filter below leaves only the empty row.
        fragment.checkListener?.let { listener -> listener.invoke(!(list == null || list.isEmpty())) }
        if (list.isNullOrEmpty()) {
            // The layout manager is replaced only while attached, because requireContext throws on
            // a detached fragment; the empty row is submitted either way.
            if (fragment.isAdded) {
                fragment.viewBinding.recyclerView.layoutManager =
                        LinearLayoutManager(fragment.requireContext())
            }
            fragment.submitItems(listOf(EmptyStock()))
        } else {
            var finalList = list
            if (fragment.mShowCheckLabel == true && fragment.mode == 0) {
                // 过滤掉对比中的第一只股票
                val vsm: VirtualMinoLiaViewModel? = try {
                    ViewModelHelper.getFragmentViewModel(fragment, VirtualMinoLiaViewModel::class.java)
                } catch (e: Throwable) {
                    null
                }
                val first = vsm?.firstStock
                if (first != null) {
                    // Codes are compared after lowercasing, so codes that differ only in letter
                    // case count as the same stock.
                    finalList = list.filter { stock ->
                        stock.marketCode.lowercase() != first.marketCode.lowercase()
                    }
                    if (finalList.isEmpty()) {
                        if (fragment.isAdded) {
                            fragment.viewBinding.recyclerView.layoutManager =
                                    LinearLayoutManager(fragment.requireContext())
                        }
                        fragment.submitItems(listOf(EmptyStock()))
                        return
                    }
                }
            }
            val wrapperStocks = finalList.map {
                WrapperStock().apply {
                    this.name = it.name
                    this.market = it.market
                    this.symbol = it.symbol
                    this.showCheckLabel = fragment.mShowCheckLabel
                    this.showOptional = fragment.mShowOptional ?: false
                }
            }
            fragment.updateWrapperStocks(wrapperStocks)
            // 将已选状态同步到即将展示的数据
            val vsm: VirtualMinoLiaViewModel? = try {
                ViewModelHelper.getFragmentViewModel(fragment, VirtualMinoLiaViewModel::class.java)
            } catch (_: Throwable) {
                null
            }
            vsm?.selectedStocks?.value?.let { fragment.syncCheckedStocks(it) }
        }
    }
}
