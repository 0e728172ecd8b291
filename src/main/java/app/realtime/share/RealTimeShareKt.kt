/*
 * Builds a share view for a real-time news item, showing a date with weekday above content text
 * that starts with an inline label image.
 */
@file:JvmName("RealTimeShareKt")

package app.realtime.share

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import dalnodex.CenterAlignResourceSpan
import com.soltetec.user.R
import com.soltetec.user.databinding.UserViewRealTimeShareBinding
import app.format2.DateFormats
import app.support.numbers.toLongOrZero

fun createShareView(context: Context, content: String?, time: Long?): View {
    val binding = UserViewRealTimeShareBinding.inflate(LayoutInflater.from(context))
    binding.time.text = DateFormats.formatDateWithWeekday(time.toLongOrZero())
    binding.content.text = buildLabel(context, content ?: "")
    return binding.root
}

fun buildLabel(context: Context, content: String): SpannableString {
    // Of the two leading spaces, the span replaces index 0 with the label image and the second
    // space separates it from the content.
    val spannable = SpannableString("  $content")
    spannable.setSpan(CenterAlignResourceSpan(context, R.mipmap.ic_share_7x24_news_label), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return spannable
}
