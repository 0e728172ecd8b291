/*
 * Text tag styled at 12sp without font padding. It swaps between the selected and unselected
 * background and text color whenever its selected state changes.
 */
package com.soltetec.meta.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.soltetec.meta.R
import app.support.numbers.getColorCompat
import app.support.numbers.getDrawableCompat
import extensions.getColorCompat
import extensions.getDrawableCompat

class MetaTagView : AppCompatTextView {


    constructor(context: Context) : this(context, null)

    constructor(context: Context, set: AttributeSet?) : super(context, set) {
        // The initial look must match the unselected branch of setSelected so an untouched tag and
        // a deselected tag look the same.
        background = context.getDrawableCompat(R.drawable.bg_meta_tag_unselected)
        textSize = 12f
        includeFontPadding = false
        setTextColor(context.getColorCompat(R.color.color_eee))
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        if (selected) {
            // Both background and text color are replaced on every call, so the look always
            // follows the latest state.
            background = context.getDrawableCompat(R.drawable.bg_meta_tag_selected)
            setTextColor(context.getColorCompat(R.color.white))
        } else {
            setTextColor(context.getColorCompat(R.color.color_eee))
            background = context.getDrawableCompat(R.drawable.bg_meta_tag_unselected)
        }
    }

}
