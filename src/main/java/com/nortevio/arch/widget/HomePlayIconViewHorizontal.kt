/*
 * Inflates HomePlayIconViewHorBinding into a ConstraintLayout and exposes no API of its own. The
 * init block reads the binding so its views exist as soon as construction finishes.
 */
package com.nortevio.arch.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import binding.ViewBindingProperty
import com.nortevio.uiframework.databinding.HomePlayIconViewHorBinding

class HomePlayIconViewHorizontal @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    private val mViewBind: HomePlayIconViewHorBinding by ViewBindingProperty(HomePlayIconViewHorBinding::class.java)

    init {
        // accesses the binding so it is created during construction
        mViewBind
    }
}
