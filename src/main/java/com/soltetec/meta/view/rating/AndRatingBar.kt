package com.soltetec.meta.view.rating

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRatingBar

/**
 * Star score shown on the valuation cards (e.g. 3.5 of 5 stars). It only displays a score; the
 * user cannot change it.
 */
class AndRatingBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.ratingBarStyleSmall
) : AppCompatRatingBar(context, attrs, defStyleAttr) {

    init {
        setIsIndicator(true)
        if (attrs == null) {
            numStars = 5
            stepSize = 0.5f
        }
    }
}
