/*
 * Inflates meta_virtual_main_loading directly into itself at construction, so that layout's views
 * become this FrameLayout's children.
 */
package com.soltetec.meta.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.soltetec.meta.R

class MetaVirtualLoadingView : FrameLayout {
    constructor(context: Context) : this(context, null)

    constructor(context: Context, set: AttributeSet?) : super(context, set) {
        LayoutInflater.from(context).inflate(R.layout.meta_virtual_main_loading, this,true)
    }
}
