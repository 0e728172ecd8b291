/*
 * Binds Stock items into grid cells that show the stock name on the same rounded grey background.
 * On every bind it sizes each cell from the adapter's current data size. One or two stocks get a
 * fixed width, and three or more split the screen width minus 80dp evenly.
 */
package com.soltetec.meta.ui.fragment.diagnosishome.search.recommend

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.basemeta.widget.YtxBaseQuickAdapter
import com.soltetec.meta.R
import com.soltetec.meta.data.Stock
import ui.drawable.GradientBuilder
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.getColorCompat
import app.support.numbers.getScreenWidth
import extensions.getColorCompat
import extensions.getScreenWidth

/**
 * <pre>
 *     desc   : 诊断股票适配器
 * </pre>
 *
 */
class MetaHomeDiagnosisStockAdapter : YtxBaseQuickAdapter<Stock, BaseViewHolder>(R.layout.item_meta_recommend_stock){
    override fun convert(holder: BaseViewHolder, item: Stock) {
        val tvStockName = holder.getView<AppCompatTextView>(R.id.tv_stock_name)
        // The cast works only when tv_stock_name is the item's root view inside a RecyclerView
        // that uses a GridLayoutManager. Otherwise it throws a ClassCastException.
        val layoutParams = tvStockName.layoutParams as GridLayoutManager.LayoutParams

        // Up to two items use a fixed width, otherwise the screen width is shared evenly
        if (data.size>0){
            // For example, with a 1080 px screen, 80dp at 240 px and three items, each cell is
            // (1080 - 240) / 3 = 280 px. With one or two items, each is simply 98dp.
            val width = if (data.size <= 2) {
                dpToPx(98f)
            } else {
                (mContext.getScreenWidth() - dpToPx(80f)) / data.size
            }
            layoutParams.width = width
        }

        // Assigning the params back makes the view apply the new width on its next layout.
        tvStockName.layoutParams = layoutParams
        val background = GradientBuilder(mContext).apply {
            setSolidColor(mContext.getColorCompat(R.color.color_F6F6F6))
            setCornerRadius(8f)
        }.build()
        tvStockName.background = background
        tvStockName.text = item.name
    }
}
