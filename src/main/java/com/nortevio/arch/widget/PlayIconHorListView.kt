/*
 * Hosts the PlayIconHorListViewBinding layout inside a ConstraintLayout. The class adds no drawing
 * or public members, and it is open so that subclasses can extend it.
 */
package com.nortevio.arch.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.nortevio.uiframework.databinding.PlayIconHorListViewBinding
import binding.ViewBindingProperty

open class PlayIconHorListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val mViewBind by ViewBindingProperty(PlayIconHorListViewBinding::class.java)

    init {
        // Touching the binding inflates the layout into this view
        mViewBind
    }
}
