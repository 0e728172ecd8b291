/*
 * Custom ConstraintLayout that only declares a ViewBindingProperty for ViewNewsCountBinding and
 * adds no behavior of its own.
 */
package com.soltetec.user.ui.history

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.soltetec.user.databinding.ViewNewsCountBinding
import binding.ViewBindingProperty

class NewsIconView(
    context: Context, attrs: AttributeSet?,
) : ConstraintLayout(context, attrs) {

    private val viewBindingDelegate = ViewBindingProperty(ViewNewsCountBinding::class.java)
    private val viewBinding by viewBindingDelegate
}
