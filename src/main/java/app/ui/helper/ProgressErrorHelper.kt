/*
 * Colours the two characters "刷新" in the tvErrorMsg text of a ProgressContent with #FFED3437 and
 * then sets the view's tag to true, so later calls return before styling again. showRetryError
 * first shows the error state and can also run a caller's block on the TextView. The object only
 * forwards to the two extensions.
 */
package app.ui.helper

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import com.nortevio.appframework.widget.ProgressContent
import com.soltetec.meta.R

/**
 * 给 错误提示的 tv 进行样式处理，把"刷新"两个字拎出来，设置颜色
 */
fun ProgressContent.highlightRetryText() {
    val errorMsgView = findViewById<TextView>(R.id.tvErrorMsg)
    // A missing tag counts as not yet styled; the cast expects any tag already on this view to be
    // a Boolean.
    val tagHasClickable = errorMsgView.tag ?: false
    // 已经设置过刷新，那就不处理
    if (tagHasClickable as Boolean) return

    with(errorMsgView) {
        val spannableString = SpannableString(text)
        val index = text.indexOf("刷新")
        // The span covers the two characters starting at index; for "加载失败，点击刷新" index is 7, so the
        // span runs from 7 to 9.
        spannableString.setSpan(
            ForegroundColorSpan(
                Color.parseColor("#FFED3437")
            ),
            index,
            index + 2,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        text = spannableString
        tag = true
    }
}

/**
 * 显示自定义的错误页面
 */
fun ProgressContent.showRetryError(
    processor: (TextView.() -> Unit)? = null
) {
    // The error state is shown even when styling is skipped, so repeat calls still switch the view
    // to the error page.
    showError()
    val errorMsgView = findViewById<TextView>(R.id.tvErrorMsg)
    val tagHasClickable = errorMsgView.tag ?: false
    // 已经设置过刷新，那就不处理
    if (tagHasClickable as Boolean) return

    val spannableString = SpannableString(errorMsgView.text)
    val index = errorMsgView.text.indexOf("刷新")
    spannableString.setSpan(
        ForegroundColorSpan(
            Color.parseColor("#FFED3437")
        ),
        index,
        index + 2,
        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
    )
    errorMsgView.text = spannableString
    // The processor runs after the colour is applied and before the tag is set, so on a repeat
    // call it is skipped along with the styling.
    processor?.invoke(errorMsgView)
    errorMsgView.tag = true
}

/**
 * The same two helpers in the call form some screens write:
 * `ProgressErrorHelper.highlightRetryText(progressContent)`.
 */
object ProgressErrorHelper {
    fun highlightRetryText(progressContent: ProgressContent) = progressContent.highlightRetryText()

    fun showRetryError(progressContent: ProgressContent, processor: (TextView.() -> Unit)? = null) =
        progressContent.showRetryError(processor)
}
