/*
 * Shows a 0–100 score as a marker over the step bar. setScore clamps the score, then waits for the
 * step view to be laid out. It then sorts the score into one of five bands, and each band picks
 * the marker's alignment and horizontal translation. The margin argument serves as the full track
 * width: the three middle bands centre the marker at 3, 5 and 7 tenths of it.
 */
package com.soltetec.meta.view.rating

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.soltetec.meta.R
import com.soltetec.meta.databinding.RatingStepViewBinding
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.toFloatOrZero
import stock.format.toFloatOrZero
import support.toFloatOrZero

class RatingStepView : LinearLayout {

    constructor(context: Context) : super(context) {
        inflateLayout(context)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        inflateLayout(context)
    }

    private var binding: RatingStepViewBinding? = null

    @SuppressLint("ResourceType")
    private fun inflateLayout(context: Context) {
        binding = RatingStepViewBinding.bind(LayoutInflater.from(context).inflate(R.layout.rating_step_view, this, true))
    }

    fun setScore(score: Float, margin: Int) {
        // Out-of-range scores are pinned, so 130 becomes 100 and -5 becomes 0.
        var convertScore = score
        if (score > 100) {
            convertScore = 100F
        }

        if (convertScore < 0) {
            convertScore = 0F
        }

        // Places the marker once the step view has been laid out
        binding?.stepView?.post {
            // This is the marker width the offsets assume; subtracting half of it centres the
            // marker on a point.
            val width = dpToPx(91)
            // Marker alignment: 1 left, 2 centered, 3 right
            var alignment = 3
            // Both divisions are integer divisions. With margin 1000 and width 273 px, a score of
            // 30 gives 3*100-136 = 164. Scores from 80 to 100 fall to the else branch, which keeps
            // alignment 3 and gives 1000-182.0 = 818.
            val convertFloat = when {
                convertScore >= 0F && convertScore < 20F -> {
                    alignment = 1
                    0F
                }
                convertScore >= 20F && convertScore < 40F -> {
                    alignment = 2
                    (3 * (margin / 10) - width / 2).toFloat()
                }
                convertScore >= 40F && convertScore < 60F -> {
                    alignment = 2
                    (5 * (margin / 10) - width / 2).toFloat()
                }
                convertScore >= 60F && convertScore < 80F -> {
                    alignment = 2
                    (7 * (margin / 10) - width / 2).toFloat()
                }
                else -> {
                    (margin - width / 1.5).toFloat().toFloatOrZero()
                }
            }
            // For margin 1000 with 4dp equal to 12 px, this gives 98. RatingMarker uses it only
            // for alignments 1 and 3 and ignores it when centring.
            val convertMargin = (margin - dpToPx(4)) / 10
            binding?.ratingMarker?.setAlignment(alignment, convertMargin)
            binding?.ratingMarker?.translationX = convertFloat
        }
    }
}
