/*
 * Inflates rating_marker_view into this LinearLayout and moves its indicatorView child sideways by
 * rewriting that child's layout params. init starts the indicator on the right with a 12dp end
 * margin. RatingStepView later calls setAlignment to move it for each score.
 */
package com.soltetec.meta.view.rating

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.soltetec.meta.R
import com.soltetec.meta.databinding.RatingMarkerViewBinding
import app.support.numbers.dpToPx
import extensions.dpToPx

class RatingMarker : LinearLayout {

    private var binding: RatingMarkerViewBinding? = null

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        init(context)
    }

    private fun init(context: Context) {
        val view = LayoutInflater.from(context).inflate(R.layout.rating_marker_view, this, true)
        binding = RatingMarkerViewBinding.bind(view)
        // Alignment 3 puts the indicator on the right.
        setAlignment(3, dpToPx(12))
    }

    /**
     * Aligns the indicator: 1 to the left with a start margin, 3 to the right with an end margin,
     * any other value centered without margins.
     */
    fun setAlignment(alignment: Int, margin: Int) {
        val indicatorView = binding?.indicatorView
        // Inside a LinearLayout subclass, LayoutParams means LinearLayout.LayoutParams, so gravity
        // here is the child's own layout gravity within this row.
        val params = indicatorView?.layoutParams as LayoutParams
        when (alignment) {
            1 -> {
                params.setMargins(margin, 0, 0, 0)
                params.gravity = Gravity.LEFT
            }
            3 -> {
                params.setMargins(0, 0, margin, 0)
                params.gravity = Gravity.RIGHT
            }
            else -> {
                params.setMargins(0, 0, 0, 0)
                params.gravity = Gravity.CENTER
            }
        }
        // Assigning the params back makes the view lay itself out again with the new margins and
        // gravity.
        binding?.indicatorView?.layoutParams = params
    }

}
