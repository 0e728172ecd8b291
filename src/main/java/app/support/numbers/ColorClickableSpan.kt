/*
 * A clickable span that passes its own content string to the callback on click. It draws the
 * spanned text in a fixed color and turns off the default underline.
 */
package app.support.numbers

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class ColorClickableSpan(
    private val content: String,
    private val color: Int,
    private val clickEvent: (String) -> Unit
) : ClickableSpan() {
    override fun onClick(widget: View) {
        clickEvent.invoke(content)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.apply {
            this.color = this@ColorClickableSpan.color//Set the font color
            this.isUnderlineText = false//no underline
        }
    }
}
