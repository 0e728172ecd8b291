/*
 * ZenneTixItemView is a FrameLayout that only inflates its fixed plate-map layout into itself when
 * it is created.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.vane.main.item.hot

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.soltetec.jupiter.R

class ZenneTixItemView(
    context: Context,
    attr: AttributeSet?
) : FrameLayout(context, attr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.vane_item_plate_map, this)
    }

}
