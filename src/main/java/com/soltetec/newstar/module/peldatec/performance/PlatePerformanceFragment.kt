/*
 * Shows plate rankings in a three-column grid. loadData asks the view model to fetch plate ranks
 * for a time, and the plateRankData observer puts the result into the adapter. A null or empty
 * result is replaced by three default BKPlate2 entries, so the grid still shows three cells.
 * Clicking a cell opens plate detail with that plate's market, name, code and its jumpValid
 * result.
 */
package com.soltetec.newstar.module.peldatec.performance

import androidx.recyclerview.widget.GridLayoutManager
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.jupiter.databinding.FragmentPlatePerformanceBinding
import com.soltetec.newstar.module.peldatec.PeldaTecViewModel
import com.sina.ggt.httpprovider.data.BKPlate2
import quote.openPlateDetail

/**
 * Plate performance
 *
 */
class PlatePerformanceFragment : BaseMVVMFragment<PeldaTecViewModel, FragmentPlatePerformanceBinding>() {

    companion object {
        fun getInstance(): PlatePerformanceFragment {
            return PlatePerformanceFragment()

        }
    }

    /**
     * requireContext sits inside the click lambda, so it is evaluated only when a cell is clicked
     * and not when the adapter is created.
     */
    private val adapter by lazy {
        MarketPlateItemAdapter(
            itemClickListener = { item ->
                openPlateDetail(
                    requireContext(),
                    item.market,
                    item.PlateName,
                    item.PlateCode,
                    item.jumpValid(),
                    "market_emotion_market_page",
                    "plate_performance"
                )
            }
        )
    }

    override fun initViewModel() {
        bindViewModel {
            // The observer is tied to viewLifecycleOwner, so updates follow the fragment's view
            // rather than the fragment itself.
            plateRankData.observe(viewLifecycleOwner) {
                binding.run {
                    val data = if (it.isNullOrEmpty()) {
                        val list = mutableListOf<BKPlate2>()
                        // Three placeholders match the three grid columns set in initViews.
                        for (index in 0 until 3) {
                            list.add(BKPlate2())
                        }
                        list
                    } else it as MutableList<BKPlate2>
                    this@PlatePerformanceFragment.adapter.setNewData(data)
                }
            }
        }
    }

    fun loadData(time: Long) {
        bindViewModel {
            fetchPlateRank(time)
        }
    }

    override fun initViews() {
        binding.run {
            recyclerView.layoutManager = GridLayoutManager(context, 3)
            recyclerView.adapter = adapter
        }
    }

}
