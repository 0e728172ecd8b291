/*
 * Shows a stock code next to an optional market tag icon. bindStockCode picks the display from the
 * market string using the companion's case-insensitive matchers. US and Hong Kong codes show an
 * icon with the bare code, Shenzhen and Shanghai codes get a .SZ or .SH suffix, and any other
 * market is appended in upper case. The child views are looked up once in init.
 */
package com.soltetec.newstar.support.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.soltetec.common.data.R
import java.util.Locale

class StockCodeView : ConstraintLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    val tagView: ImageView
    val codeView: TextView

    /**
     * The inflated layout is added as this view's child and the tag and code views are looked up
     * in it: rows find this view by the code view's id (tv_code), and findViewById on this view
     * would answer with the view itself.
     */
    init {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_iv_and_tv, this, false).also { addView(it) }
        tagView = view.findViewById(R.id.iv_tag)
        codeView = view.findViewById(R.id.tv_code)
    }

    @SuppressLint("SetTextI18n")
    fun bindStockCode(code: String?, market: String?) {
        when {
            code.isNullOrEmpty() -> {
                tagView.visibility = GONE
                codeView.text = ""
            }
            market.isNullOrEmpty() -> {
                tagView.visibility = GONE
                codeView.text = code
            }
            isUnitedStates(market) -> {
                tagView.visibility = VISIBLE
                tagView.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.ic_stock_tag_us))
                codeView.text = code
            }
            isHongKong(market) -> {
                tagView.visibility = VISIBLE
                tagView.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.ic_stock_tag_hk))
                codeView.text = code
            }
            isShenzhen(market) -> {
                tagView.visibility = GONE
                codeView.text = "$code.SZ"
            }
            // For example, ("600000", "sha") matches "SHA" here and shows "600000.SH".
            isShanghai(market) -> {
                tagView.visibility = GONE
                codeView.text = "$code.SH"
            }
            else -> {
                tagView.visibility = GONE
                // isNullOrEmpty returned false above, so market is smart-cast to non-null here.
                // For example, ("7203", "t") shows "7203.T".
                val upper = market.uppercase(Locale.ROOT)
                codeView.text = "$code.$upper"
            }
        }
    }

    /**
     * These helpers are stateless, so callers can classify a market without creating a view.
     */
    companion object {

        fun isUnitedStates(market: String): Boolean {
            // Matching ignores case, so "nyse" and "Nasdaq" both count as United States.
            return market.uppercase(Locale.getDefault()) in arrayOf("US", "NASDAQ", "NYSE", "AMEX")
        }

        fun isHongKong(market: String): Boolean {
            return market.uppercase(Locale.ROOT) in arrayOf("HK", "HKEX", "HKSE", "HKINDEX", "HKIDX")
        }

        fun isShenzhen(market: String): Boolean {
            return market.uppercase(Locale.ROOT) in arrayOf("SZ", "SZA")
        }

        fun isShanghai(market: String): Boolean {
            return market.uppercase(Locale.ROOT) in arrayOf("SH", "SHA")
        }
    }
}
