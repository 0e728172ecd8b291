package app.common3

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * Shows a text with one keyword (e.g. the nickname of a reply) in another colour.
 */
object TextHighlightUtils {

    /**
     * Shows [text] with the first [keyword] coloured. When the text does not contain the keyword
     * it is shown as "keyword：text" with the keyword coloured.
     */
    @JvmStatic
    fun highlight(context: Context, textView: TextView, @ColorRes colorRes: Int, keyword: String?, text: String?) {
        val key = keyword.orEmpty()
        var content = text.orEmpty()
        var start = if (key.isEmpty()) -1 else content.indexOf(key)
        if (start < 0 && key.isNotEmpty()) {
            content = "$key：$content"
            start = 0
        }
        val spannable = SpannableString(content)
        if (start >= 0 && key.isNotEmpty()) {
            spannable.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, colorRes)),
                start, start + key.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        textView.text = spannable
    }

    /** Same as [highlight], with the text before the keyword. */
    @JvmStatic
    fun highlightKeyword(context: Context, textView: TextView, @ColorRes colorRes: Int, text: String?, keyword: String?) =
        highlight(context, textView, colorRes, keyword, text)
}
