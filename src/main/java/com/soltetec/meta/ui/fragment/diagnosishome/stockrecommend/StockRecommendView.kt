/*
 * A ConstraintLayout that holds an optional no-argument close callback and reaches its view
 * binding through a ViewBindingProperty delegate; its init block keeps nothing it creates.
 */
package com.soltetec.meta.ui.fragment.diagnosishome.stockrecommend

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import binding.ViewBindingProperty
import com.soltetec.meta.databinding.MetaHomeStockRecommendViewBinding

/**
 * 个股推荐
 */
class StockRecommendView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var closeListener: (() -> Unit)? = null

    private val mViewBinding: MetaHomeStockRecommendViewBinding by ViewBindingProperty(
        MetaHomeStockRecommendViewBinding::class.java
    )

    init {
        val adapters: MutableList<Any?> = ArrayList()
    }
}
