/*
 * Row of up to two clickable stock names, each opening the quotation detail screen for its stock.
 * bindStocks stores the list and sets texts, visibility and clicks; onMeasure reads that same list
 * and, when two names together are too wide, narrows the labels. Binding should happen before
 * layout so the measured widths match the current stocks.
 */
package com.soltetec.pelnoro.ui.widget.play

import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import app.news2.RouterServices
import app.support.numbers.dpToPx
import app.support.numbers.setClickListener
import app.support.numbers.setGone
import app.support.numbers.setVisible
import binding.ViewBindingProperty
import com.lorneza.data.Stock
import com.soltetec.newstar.liveroom.databinding.ItemVideoStocksBinding

/**
 * <pre>
 *      Description : 展示相关股票名称，只有两个时至多展示两个
 * </pre>
 */
class VideoStockView @JvmOverloads constructor(context: Context, set: AttributeSet? = null) : LinearLayout(context, set) {

    val mViewBind by ViewBindingProperty(ItemVideoStocksBinding::class.java)

    /**
     * Shared with onMeasure; only the first two entries are ever shown or measured.
     */
    private var listStocks: List<Stock> = emptyList()

    /** 名称超长时额外加上的宽度 */
    val mPadding = 13.dpToPx()

    /** 预留的宽度 */
    private var reservedWidth = 58.dpToPx()

    /**
     * Width of the text's drawn bounds in pixels, not counting the TextView's padding.
     */
    fun measureTextWidth(text: String, paint: Paint): Int {
        val rect = Rect()
        paint.getTextBounds(text, 0, text.length, rect)
        return rect.width()
    }

    fun bindStocks(stocks: List<Stock>, source: String) {
        listStocks = stocks
        // An empty list hides the whole row; stocks beyond the second are ignored.
        if (stocks.isEmpty()) {
            setGone()
            return
        } else {
            setVisible()
            if (stocks.size > 1) {
                mViewBind.tvNameO.setVisible()
                mViewBind.tvNameT.text = stocks[1].name
                mViewBind.tvNameT.setClickListener {
                    RouterServices.appService?.openQuotationDetailActivity(context, stocks[1], source)
                }
                mViewBind.tvNameT.setVisible()
            } else {
                mViewBind.tvNameT.setGone()
                // Back to wrap_content so a width narrowed by an earlier two-stock measure does
                // not stick.
                mViewBind.tvNameO.layoutParams = mViewBind.tvNameO.layoutParams.apply { width = ViewGroup.LayoutParams.WRAP_CONTENT }
            }
            mViewBind.tvNameO.text = stocks[0].name
            mViewBind.tvNameO.setClickListener {
                RouterServices.appService?.openQuotationDetailActivity(context, stocks[0], source)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        var oWidth = ViewGroup.LayoutParams.WRAP_CONTENT
        var tWidth = ViewGroup.LayoutParams.WRAP_CONTENT
        if (listStocks.isNotEmpty() && listStocks.size > 1){

            // There is nothing to size against before a width is known.
            if (measuredWidth == 0){
                return
            }

            val oPaint = mViewBind.tvNameO.paint
            val oWith = measureTextWidth(listStocks[0].name, oPaint)
            val tPaint = mViewBind.tvNameT.paint
            val tWith = measureTextWidth(listStocks[1].name, tPaint)
            val allWidth = measuredWidth - reservedWidth
            // Only when the two names overflow: e.g. allWidth 300 with widths 200 and 150 gives an
            // overflow of 50, so the first label gets 150 plus mPadding and the second stays
            // wrap_content. Only the wider name is cut, by the whole overflow, and equal names
            // each get half plus mPadding.
            if (oWith + tWith > allWidth) {
                if (oWith == tWith) {
                    oWidth = allWidth / 2 + mPadding
                    tWidth = oWidth
                }
                if (oWith > tWith) {
                    oWidth = oWith - (oWith + tWith - allWidth) + mPadding
                }
                if (oWith < tWith) {
                    tWidth = tWith - (oWith + tWith - allWidth) + mPadding
                }
            }

            // Assigning layoutParams requests another layout, so the new widths apply on the next
            // measure pass, not this one.
            with(mViewBind.tvNameO) {
                val layoutParams = this.layoutParams as LayoutParams
                layoutParams.width = oWidth
                this.layoutParams = layoutParams
            }
            with(mViewBind.tvNameT) {
                val layoutParams = this.layoutParams as LayoutParams
                layoutParams.width = tWidth
                this.layoutParams = layoutParams
            }
        }
    }

}
