/*
 * Hosts the PlayIconViewHorBinding layout inside a ConstraintLayout. The class adds no members
 * beyond the private binding, and unlike the other play-icon views it is final.
 */
package com.nortevio.arch.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.nortevio.uiframework.databinding.PlayIconViewHorBinding
import binding.ViewBindingProperty

class PlayIconViewHorizontal @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val mViewBind by ViewBindingProperty(PlayIconViewHorBinding::class.java)

    init {
        // Touching the binding inflates the layout into this view
        mViewBind
    }

}
