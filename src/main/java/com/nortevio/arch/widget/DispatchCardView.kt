/*
 * A CardView with no added behaviour, offering the standard three constructor overloads.
 */
package com.nortevio.arch.widget

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView

class DispatchCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr)
