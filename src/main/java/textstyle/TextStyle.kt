/*
 * Imitates bold by filling and stroking glyphs with a 0.9px stroke on the TextView's own paint.
 */
package textstyle

import android.graphics.Paint
import android.widget.TextView

class TextStyle {
    companion object {
        fun  applyFakeBold(textView: TextView){
            val paint = textView.paint
            paint.strokeWidth = 0.9F
            paint.style = Paint.Style.FILL_AND_STROKE
        }
    }
}
