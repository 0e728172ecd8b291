/*
 * A ConstraintLayout whose content comes from BkReadViewBinding through a ViewBindingProperty
 * delegate, and whose init block reads the property once so the delegate's first access happens
 * during construction.
 */
package com.soltetec.newstar.module.quote.detail.plate

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.soltetec.jupiter.databinding.BkReadViewBinding
import binding.ViewBindingProperty

class BKReadView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val mViewBind: BkReadViewBinding by ViewBindingProperty(BkReadViewBinding::class.java)

    init {
        // 触发视图绑定
        mViewBind
    }
}
