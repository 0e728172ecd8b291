package app.keyboard

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import java.util.regex.Pattern

/**
 * Turns the emotion codes of a comment text ("/::)" …, see [EmotionData]) into emoji images
 * sized to the text of the view that shows them.
 */
object EmojiParser {

    /** All codes, longest first so a longer code wins over its prefix. */
    private val pattern: Pattern by lazy {
        val codes = EmotionData.textToId.keys.filterNotNull().sortedByDescending { it.length }
        Pattern.compile(codes.joinToString("|") { Pattern.quote(it) })
    }

    /**
     * @param emotionType emotion set of the keyboard the text comes from; every set uses the
     * codes of [EmotionData]
     */
    @JvmStatic
    fun parse(emotionType: Int, context: Context, textView: TextView, text: String?): SpannableString {
        val source = text.orEmpty()
        val spannable = SpannableString(source)
        if (source.isEmpty() || EmotionData.textToId.isEmpty()) return spannable
        val size = (textView.textSize * 1.2f).toInt()
        val matcher = pattern.matcher(source)
        while (matcher.find()) {
            val resId = EmotionData.findEmotionResId(emotionType, matcher.group())
            if (resId <= 0) continue
            val drawable = ContextCompat.getDrawable(context, resId) ?: continue
            drawable.setBounds(0, 0, size, size)
            spannable.setSpan(ImageSpan(drawable), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannable
    }

    @JvmStatic
    fun parseEmoji(emotionType: Int, context: Context, textView: TextView, text: String?): SpannableString =
        parse(emotionType, context, textView, text)
}
