/*
 * Builds a three-page ViewPager2, attaches DrawableIndicator and moves to the last page. It then
 * draws the indicator onto a Canvas that records the width of each bitmap passed to drawBitmap.
 * Widths 6, 6, 10 in drawing order mean the third dot is drawn with the wide selected image.
 */
package com.soltetec.widget.indicator

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.soltetec.meta.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The dots of a ViewPager2's pages (the AI cards' pagers): the dot of the page shown is the selected (wide) one. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = android.app.Application::class)
class DrawableIndicatorTest {

    @Test
    fun theLastPageOfAViewPager2SelectsTheLastDot() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val pager = ViewPager2(activity).apply {
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                // ViewPager2 throws unless its pages fill it, so each page view is given
                // match_parent (-1) for both sizes.
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                    object : RecyclerView.ViewHolder(View(parent.context).apply { layoutParams = ViewGroup.LayoutParams(-1, -1) }) {}
                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
                override fun getItemCount() = 3
            }
        }
        activity.setContentView(pager)
        // The assertion expects unselected dots drawn 6 wide and the selected one 10 wide,
        // matching the first and third size arguments.
        val indicator = DrawableIndicator(activity).setSize(6, 3, 10, 3)
            .setImages(R.drawable.meta_shape_solid_80c6c6c6_conners_2_w6_h3, R.drawable.meta_shape_solid_c6c6c6_conners_2_w10_h3)
        indicator.setupWithViewPager(pager)
        // false skips the smooth scroll, so the current item is 2 as soon as this returns.
        pager.setCurrentItem(2, false)
        val drawn = mutableListOf<Int>()
        // Only this drawBitmap overload is overridden. Dots drawn through any other overload would
        // not be recorded and would make the list shorter.
        indicator.draw(object : Canvas() {
            override fun drawBitmap(bitmap: Bitmap, left: Float, top: Float, paint: Paint?) { drawn += bitmap.width }
        })
        assertEquals(listOf(6, 6, 10), drawn)
    }
}
