/*
 * Shows a three-column grid of plates under a title and opens a rank page when a plate is tapped.
 * bindPlates stores the plate type, sets the title, and passes the list to the adapter. The click
 * callback reads that stored type when a plate is tapped. The type decides which plate field
 * becomes the target code and which source tag is sent. Calls made before any bindPlates use type
 * 0.
 */
package com.soltetec.newstar.module.quote.optional.fennero.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.ViewOptionalPlateBinding
import com.soltetec.newstar.module.quote.optional.fennero.adapter.OptionalPlateItemAdapter
import com.soltetec.newstar.module.quote.quote.quotelist.model.QuoteRankPage
import com.sina.ggt.httpprovider.data.BKPlate2
import app.support.numbers.setVisible
import app.quote2.StockRankNavigator.openRankPageWithLocation
import binding.ViewBindingProperty

class OptionalPlateView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    /**
     * Filled lazily by findCachedView and never cleared, so each id is looked up in the hierarchy
     * until it is found once.
     */
    private val viewCache: MutableMap<Int, View> = LinkedHashMap()

    private val viewBindingDelegate = ViewBindingProperty(ViewOptionalPlateBinding::class.java)
    private val mViewBinding by viewBindingDelegate

    /**
     * Written by bindPlates and read by the adapter callback at tap time, so a tap follows the
     * most recent bind and not the type the list was built with.
     */
    private var plateType: Int = 0

    private val mOptionalPlateAdapter by lazy {
        OptionalPlateItemAdapter { plate ->
            val targetCode = when (plateType) {
                0 -> plate.PlateCode
                1 -> plate.symbol
                else -> ""
            }
            if (targetCode.isNullOrEmpty()) return@OptionalPlateItemAdapter
            // The source tag is "hot_plate" only for type 0, so type 1 sends "optional_stock".
            openRankPageWithLocation(
                plate.market,
                context,
                plate.PlateName,
                QuoteRankPage.BK_PLATE_COMPONENT,
                targetCode,
                "optional_analyze_page",
                bkSource = "hot_plate".takeIf { plateType == 0 } ?: "optional_stock",
            )
        }
    }

    init {
        mViewBinding.recyclerView.apply {
            // Three columns match the three placeholder items bindPlates adds when it has no data.
            layoutManager = GridLayoutManager(context, 3)
            adapter = mOptionalPlateAdapter
        }
    }

    fun bindPlates(plateType: Int, plates: List<BKPlate2>?) {
        // The view is made visible on every bind, including binds with a null or empty list.
        this.setVisible()
        this.plateType = plateType
        // For a type other than 0 or 1 the title keeps whatever text it had before.
        when (plateType) {
            0 -> {
                (findCachedView(R.id.tvTitle) as TextView).text = "当前市场关注热点板块为："
            }
            1 -> {
                (findCachedView(R.id.tvTitle) as TextView).text = "自选股涨幅前3的板块为："
            }
        }

        var plateList: MutableList<BKPlate2> = ArrayList()
        if (plates.isNullOrEmpty()) {
            // Three empty placeholders keep the grid filled while there is no data
            for (i in 0 until 3) {
                plateList.add(BKPlate2())
            }
        } else {
            plateList = plates as MutableList<BKPlate2>
        }
        // The type goes to the adapter together with the list, so the adapter's mode and the click
        // mapping stay in step.
        mOptionalPlateAdapter.setModeAndData(plateType, plateList)
    }

    // Looks a view up by id, remembering every view that was found
    fun findCachedView(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            // Only found views are stored, so a missing id is searched again on every call.
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }

    companion object
}
