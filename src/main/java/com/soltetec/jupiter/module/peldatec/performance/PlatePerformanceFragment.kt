/*
 * Shows plate ranking items in a three-column grid, fed by the view model's plateRankLiveData, and
 * opens plate detail when a cell is tapped. updateTime starts a fetch, and the result reaches the
 * grid only through the observer registered in initViewModel.
 */
package com.soltetec.jupiter.module.peldatec.performance

import androidx.recyclerview.widget.GridLayoutManager
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.jupiter.databinding.FragmentPlatePerformanceBinding
import com.soltetec.jupiter.module.peldatec.PeldaTecViewModel
import com.sina.ggt.httpprovider.data.BKPlate2
import quote.openPlateDetail as startPlateDetail

class PlatePerformanceFragment : BaseMVVMFragment<PeldaTecViewModel, FragmentPlatePerformanceBinding>() {

    companion object {
        fun newInstance(): PlatePerformanceFragment {
            return PlatePerformanceFragment()
        }
    }

    private val adapter by lazy {
        // The click handler passes the item's market, name, code and jumpValid() result, plus two
        // fixed tag strings, to the detail opener.
        MarketPlateItemAdapter { item ->
            startPlateDetail(requireContext(), item.market, item.PlateName,
                item.PlateCode, item.jumpValid(), "market_emotion_market_page", "plate_performance")
        }
    }

    override fun initViews() {
        // With three columns, the three placeholders below fill exactly one row.
        binding.recyclerView.layoutManager = GridLayoutManager(context, 3)
        binding.recyclerView.adapter = adapter
    }

    override fun initViewModel() {
        bindViewModel {
            plateRankLiveData
                .observe(viewLifecycleOwner) {
                    // A null list and an empty list both fall through to the placeholder row.
                    if (!it.isNullOrEmpty()) {
                        adapter.setNewData(it as MutableList<BKPlate2>)
                    } else {
                        // Show three empty placeholder cells when there is no data
                        val empty = mutableListOf<BKPlate2>()
                        for (i in 0 until 3) {
                            empty.add(BKPlate2())
                        }
                        adapter.setNewData(empty)
                    }
                }
        }
    }

    fun updateTime(time: Long) {
        bindViewModel {
            // The fetched ranking arrives asynchronously through plateRankLiveData rather than as
            // a return value.
            fetchPlateRank(time)
        }
    }
}
