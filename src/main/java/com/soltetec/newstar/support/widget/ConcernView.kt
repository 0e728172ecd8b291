/*
 * A CusShapeTextView that calls setDealtCorner(14) once at construction, before any caller can
 * change it.
 */
package com.soltetec.newstar.support.widget

import android.content.Context
import android.util.AttributeSet
import com.soltetec.widget.text.CusShapeTextView

class ConcernView(context: Context, attrs: AttributeSet?) : CusShapeTextView(context, attrs) {
    init {
        setDealtCorner(14)
    }
}
