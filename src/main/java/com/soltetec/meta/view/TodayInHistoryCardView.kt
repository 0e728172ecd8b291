/*
 * Inflates its layout binding into itself when constructed, so bind can fill the views straight
 * away. bind writes an Info item's event as the intro, loads picUrl into the image and sets the
 * date label from day through DateUtils2. A null event or picUrl becomes an empty string.
 */
package com.soltetec.meta.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.soltetec.meta.data.Info
import com.soltetec.meta.databinding.TodayInHistoryCardViewBinding

import app.util.DateUtils2

import app.support.numbers.toLongOrZero
import app.text2.toLongOrZero
import extensions.toLongOrZero

import image.loadImage

class TodayInHistoryCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    private var binding: TodayInHistoryCardViewBinding? = null

    init {
        binding = TodayInHistoryCardViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun bind(data: Info) {
        binding?.let {
            it.cardIntro.text = data.event ?: ""
            it.ivCardImage.loadImage(data.picUrl  ?: "")
            it.introTime.text = DateUtils2.formatChineseMonthDay(data.day.toLongOrZero())
        }
    }
}
