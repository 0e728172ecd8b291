/*
 * A CardView subclass that adds nothing and behaves like its parent card.
 */
package com.nortevio.archmeta.widget

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView

class DispatchCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : CardView(context, attrs, defStyleAttr) {

}
