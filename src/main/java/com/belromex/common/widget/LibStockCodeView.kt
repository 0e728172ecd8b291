/*
 * Shows a stock code or name with a market marker. US and Hong Kong markets get a tag image beside
 * plain text, while other markets get a .MARKET suffix on the text and no image. Each constructor
 * inflates the same layout into this view and binds the tag and code views; setCode forwards to
 * updateDisplay with no name.
 */
package com.belromex.common.widget

import android.annotation.SuppressLint
import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.belromex.common.R
import java.util.Locale

class LibStockCodeView : ConstraintLayout {

    val tagView: ImageView
    val codeView: TextView

    constructor(context: Context) : super(context) {
        // Inflating with attachToRoot true adds the layout's children to this view and returns
        // this view, so the lookups search its own children.
        val rootView = LayoutInflater.from(context).inflate(R.layout.jfcommon_view_stock_code, this, true)
        tagView = rootView.findViewById(R.id.iv_tag)
        codeView = rootView.findViewById(R.id.tv_code)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val rootView = LayoutInflater.from(context).inflate(R.layout.jfcommon_view_stock_code, this, true)
        tagView = rootView.findViewById(R.id.iv_tag)
        codeView = rootView.findViewById(R.id.tv_code)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val rootView = LayoutInflater.from(context).inflate(R.layout.jfcommon_view_stock_code, this, true)
        tagView = rootView.findViewById(R.id.iv_tag)
        codeView = rootView.findViewById(R.id.tv_code)
    }

    /**
     * 设置显示code
     *
     * @param code    股票代码
     * @param market  所属市场
     */
    fun setCode(code: String?, market: String?) {
        updateDisplay(code, null, market)
    }

    companion object {
        /**
         * The Hong Kong check uppercases with Locale.ROOT, while the other three use the default
         * locale. The four lists share no entry, so the order in which updateDisplay checks them
         * does not change the result.
         */
        fun isHk(market: String) = arrayOf(
            "HK",
            "HKEX",
            "HKSE",
            "HKINDEX",
            "HKIDX"
        ).contains(market.uppercase(Locale.ROOT))

        fun isSh(market: String) = arrayOf("SH", "SHA").contains(market.uppercase(Locale.getDefault()))

        fun isSz(market: String) = arrayOf("SZ", "SZA").contains(market.uppercase(Locale.getDefault()))

        fun isUs(market: String) = arrayOf(
            "US",
            "NASDAQ",
            "NYSE",
            "AMEX"
        ).contains(market.uppercase(Locale.getDefault()))
    }

    @SuppressLint("SetTextI18n")
    fun updateDisplay(code: String?, name: String?, market: String?) {
        // 基础数据校验
        val text1 = code ?: name
        // A non-null code wins even when empty, so code "" with a valid name clears the text and
        // hides the tag.
        if (text1.isNullOrEmpty()) {
            tagView.visibility = View.GONE
            codeView.text = ""
            return
        }
        // Without a market, the text is shown bare with no tag.
        if (market.isNullOrEmpty()) {
            tagView.visibility = View.GONE
            codeView.text = text1
            return
        }
        if (isUs(market)) {
            tagView.visibility = View.VISIBLE
            tagView.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.ic_stock_tag_us))
            // A code is shown as plain text. When code is null the name was used, and only then is
            // the text parsed as HTML. The name is non-empty on that path because text1 passed the
            // emptiness check.
            if (code != null) {
                codeView.text = text1
            } else {
                if (name.isNullOrEmpty().not()) {
                    codeView.text = Html.fromHtml(text1)
                }
            }
        } else if (isHk(market)) {
            tagView.visibility = View.VISIBLE
            tagView.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.ic_stock_tag_hk))
            if (code != null) {
                codeView.text = text1
            } else {
                if (name.isNullOrEmpty().not()) {
                    codeView.text = Html.fromHtml(text1)
                }
            }
        } else if (isSz(market)) {
            tagView.visibility = View.GONE
            // For example, code 000001 with market sz shows 000001.SZ.
            val msg = "$text1.SZ"
            if (code != null) {
                codeView.text = msg
            } else {
                if (name.isNullOrEmpty().not()) {
                    codeView.text = Html.fromHtml(msg)
                }
            }
        } else if (isSh(market)) {
            tagView.visibility = View.GONE
            val msg = "$text1.SH"
            if (code != null) {
                codeView.text = msg
            } else {
                if (name.isNullOrEmpty().not()) {
                    codeView.text = Html.fromHtml(msg)
                }
            }
        } else {
            tagView.visibility = View.GONE
            // Unknown markets are appended uppercased, so code 600000 with market sgx shows
            // 600000.SGX.
            val msg = "$text1.${market.uppercase(Locale.getDefault())}"
            if (code != null) {
                codeView.text = msg
            } else {
                if (name.isNullOrEmpty().not()) {
                    codeView.text = Html.fromHtml(msg)
                }
            }
        }
    }
}
