/*
 * A two-stock header: setup writes the name and joined market code of the first two entries.
 * Tapping the header reports one of those stocks to the registered CategoryCallback, chosen by
 * which half of the screen the finger lifts in. The callback is read at tap time, so
 * setOnHeaderClick may be called before or after setup.
 */
package com.soltetec.meta.widget.chart

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import com.nortevio.stock.chartmeta.model.CategoryInfo
import com.soltetec.meta.databinding.MetaMultiStockHeaderBinding
import app.support.numbers.getScreenWidth
import binding.ViewBindingDelegate as ViewBindingProperty
import app.live.joinStockCode
import chart.category.callback.CategoryCallback

class MultiStocksHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val viewBinding by ViewBindingProperty(MetaMultiStockHeaderBinding::class.java)

    private var headerClickListener: CategoryCallback? = null


    @SuppressLint("ClickableViewAccessibility")
    fun setup(list: ArrayList<CategoryInfo>) {
        // If the list has fewer than two entries, getOrNull yields null, and the fields for that
        // missing slot keep their previous text.
        val firstStock = list.getOrNull(0)
        val secondStock = list.getOrNull(1)
        if (null != firstStock) {
            viewBinding.firstStockName.text = firstStock.name
            viewBinding.firstStockMarketCode.text = joinStockCode(firstStock.code, firstStock.market)
        }
        if (null != secondStock) {
            viewBinding.secondStockName.text = secondStock.name
            viewBinding.secondStockMarketCode.text = joinStockCode(secondStock.code, secondStock.market)
        }

        // The listener acts only on ACTION_UP but returns true for every event, so the header
        // consumes the whole gesture.
        viewBinding.root.setOnTouchListener { view, event ->
            when (event.action) {
                MotionEvent.ACTION_UP -> {

                    val location = IntArray(2)
                    viewBinding.root.getLocationOnScreen(location)
                    // Left half of the screen selects the first stock, right half the second
                    if (event.rawX.toInt() <= context.getScreenWidth() / 2) {
                        if (firstStock != null) {
                            // The first stock is reported through onCategoryChanged, while the
                            // second goes through onCategorySelected.
                            headerClickListener?.onCategoryChanged(firstStock)
                        }
                    } else if (secondStock != null) {
                        headerClickListener?.onCategorySelected(secondStock)
                    }
                }

                else -> {}
            }
            true
        }
    }


    /**
     * This replaces any callback registered earlier.
     */
    fun setOnHeaderClick(onHeaderClick: CategoryCallback) {
        headerClickListener = onHeaderClick
    }
}
