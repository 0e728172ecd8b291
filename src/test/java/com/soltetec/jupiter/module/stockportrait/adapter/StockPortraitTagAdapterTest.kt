/*
 * Renders three labels through the adapter inside a real RecyclerView and checks each cell's text,
 * text colour, background fill and height. The adapter gets its data from setNewData and is
 * attached to a two-column GridLayoutManager. The view is then measured and laid out so the cells
 * are bound, and each bound itemView is read back by adapter position.
 */
package com.soltetec.jupiter.module.stockportrait.adapter

import android.app.Application
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.ContextThemeWrapper
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.support.numbers.dpToPx
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.ItemPortraitTagBinding
import com.soltetec.jupiter.module.stockportrait.data.StockPortraitRecommendLabelItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The stock portrait label grid (StockPortraitTagAdapter) shows each label red on pink when bullish, green on mint otherwise. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StockPortraitTagAdapterTest {

    /**
     * Item views are inflated against this context, so they see the AppCompat Light theme rather
     * than the bare application's.
     */
    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar
    )

    @Test
    fun labelsAreNamedAndColouredByTheirBullishOrBearishSign() {
        // No assertion below reads the three constructor arguments.
        val adapter = StockPortraitTagAdapter("600519", "sh", "贵州茅台")
        // The three items cover pon 1, -1 and 0, the last with a null name. The expectations show
        // that pon 0 lands on the same green and mint side as -1, and that a null name displays as
        // "- -".
        adapter.setNewData(mutableListOf(
            StockPortraitRecommendLabelItem(labelId = "1", labelName = "业绩预增", pon = 1),
            StockPortraitRecommendLabelItem(labelId = "2", labelName = "主力流出", pon = -1),
            StockPortraitRecommendLabelItem(labelId = "3", labelName = null, pon = 0)
        ))
        val rv = RecyclerView(context)
        rv.layoutManager = GridLayoutManager(context, 2)
        rv.adapter = adapter
        // Without measure and layout the RecyclerView binds no view holders and
        // findViewHolderForAdapterPosition answers null. At 1000 by 2000 px with two columns, all
        // three cells fit in two rows.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1000, 2000)

        // The !! fails the test if any of the three positions was not laid out.
        val cells = (0..2).map { rv.findViewHolderForAdapterPosition(it)!!.itemView }
        val tags = cells.map { ItemPortraitTagBinding.bind(it).tvTag }
        assertEquals(listOf("业绩预增", "主力流出", "- -"), tags.map { it.text.toString() })
        assertEquals(
            listOf(Color.parseColor("#FFED3437"), Color.parseColor("#FF0B9452"), Color.parseColor("#FF0B9452")),
            tags.map { it.currentTextColor }
        )
        val pink = ContextCompat.getColor(context, com.soltetec.common.data.R.color.color_FFF2EF)
        val mint = ContextCompat.getColor(context, R.color.color_EBF8EE)
        // background.current picks the drawable for the view's current state, and its fill is a
        // ColorStateList whose defaultColor is compared.
        assertEquals(listOf(pink, mint, mint), cells.map { (it.background.current as GradientDrawable).color!!.defaultColor })
        // every cell of the grid has the fixed 30dp height whatever the row layout says
        assertEquals(List(3) { 30.0.dpToPx() }, cells.map { it.height })
    }
}
