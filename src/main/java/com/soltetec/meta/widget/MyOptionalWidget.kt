/*
 * Card button that shows whether a stock is in the provider's optional list and acts on it on
 * click through ServiceHolder.primaryService. bind stores the stock, draws the matching style and
 * sets the click handler; the style is redrawn again when the view is attached and whenever a
 * StockSelection event for the same market code arrives. The view's own selected flag records
 * which style is showing and decides what a click does.
 */
package com.soltetec.meta.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout
import binding.ViewBindingProperty
import app.navigation.registerSubscriber
import app.navigation.unregisterSubscriber
import app.service.ServiceHolder
import app.support.numbers.getColorCompat
import com.lorneza.data.Stock
import com.soltetec.meta.R
import com.soltetec.meta.databinding.MetaMyOptionalWidgetLayoutBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import valnetro.StockSelection
import ui.drawable.GradientBuilder
import java.util.Locale

/**
 * @Description: 卡片加自选
 */
class MyOptionalWidget @kotlin.jvm.JvmOverloads constructor(
    val mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(mContext, attrs, defStyleAttr) {

    private val mViewBinding by ViewBindingProperty(MetaMyOptionalWidgetLayoutBinding::class.java)
    /**
     * Last bound stock, used on reattach and to match incoming selection events; null until bind
     * is called.
     */
    private var stock: Stock? = null

    fun bind(stock: Stock, source: String, exposure: String?) {
        this.stock = stock
        // Without a primary service no style or click handler is applied, though the stock is
        // still stored.
        val provider = ServiceHolder.primaryService ?: return
        if (provider.isStockOptional(stock)) {
            applySelectedStyle()
        } else {
            applyUnselectedStyle()
        }
        setOnClickListener {
            toggleOptional(stock, source, exposure)
        }
    }

    fun toggleOptional(stock: Stock, source: String, exposure: String?) {
        val provider = ServiceHolder.primaryService ?: return
        // isSelected was set by the last applied style, so a selected view hands the stock to
        // checkStockPermission and an unselected one asks addStockOption to add it; neither branch
        // changes the style here.
        if (isSelected) {
            provider.checkStockPermission(stock, source) {}
        } else {
            val location = IntArray(2)
            getLocationOnScreen(location)
            location[0] += width / 2
            location[1] -= height / 2
            provider.addStockOption(stock, true, source, exposure) {}
        }
    }


    private fun applySelectedStyle() {
        val binding = mViewBinding
        isSelected = true
        binding.optionalText.setTextColor(mContext.getColorCompat(R.color.text_999))
        binding.optionalStatus.setImageResource(
            R.mipmap.meta_optional_delete_op_gray
        )
        binding.root.background = GradientBuilder(mContext).apply {
            setSolidColor(Color.WHITE)
            setStrokeWidth(0.5f)
            setCornerRadius(9f)
            setStrokeColor(mContext.getColorCompat(R.color.color_CCC))
        }.build()
    }

    private fun applyUnselectedStyle() {
        val binding = mViewBinding
        isSelected = false
        binding.optionalText.setTextColor(mContext.getColorCompat(R.color.ql_quote_red))
        binding.optionalStatus.setImageResource(R.mipmap.meta_optional_add_op_red)
        binding.root.background = GradientBuilder(mContext).apply {
            setSolidColor(Color.WHITE)
            setStrokeWidth(0.5f)
            setCornerRadius(9f)
            setStrokeColor(mContext.getColorCompat(R.color.color_FEC1AE))
        }.build()
    }

    private fun refreshStyle(stock:Stock){
        val provider = ServiceHolder.primaryService
        // A missing service falls back to the unselected style.
        if (provider != null && provider.isStockOptional(stock)) {
            applySelectedStyle()
        } else {
            applyUnselectedStyle()
        }
    }

    /**
     * 进场注册监听
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        registerSubscriber(this)
        stock?.let {
            refreshStyle(it)
        }
    }


    /**
     * 退出取消监听
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        unregisterSubscriber(this)
    }


    /**
     * 自选列表变更
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMetaOptionalChangeEvent(event: StockSelection){
        // Market codes are compared in lower case, so codes that differ only in letter case count
        // as the same stock.
        if (event.stock.marketCode.lowercase(Locale.ROOT) == (stock?.marketCode?.lowercase(Locale.ROOT) ?:"")){
            refreshStyle(event.stock)
        }
    }

}
