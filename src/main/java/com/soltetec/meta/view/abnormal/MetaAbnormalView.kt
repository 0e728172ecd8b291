/*
 * Hosts a ConstraintLayout whose child views come from LayoutAbnormalViewBinding, bound lazily
 * through ViewBindingProperty; the class adds no behaviour of its own.
 */
package com.soltetec.meta.view.abnormal

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import binding.ViewBindingProperty
import com.soltetec.meta.databinding.LayoutAbnormalViewBinding

class MetaAbnormalView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val mViewBinding by ViewBindingProperty(LayoutAbnormalViewBinding::class.java)

}
