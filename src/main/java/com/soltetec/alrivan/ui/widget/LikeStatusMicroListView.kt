/*
 * Inflates the micro-list like layout into itself and keeps its binding. It has no update methods
 * of its own, so the only way to its views is the public viewBinding.
 */
package com.soltetec.alrivan.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.soltetec.newstar.liveroom.databinding.LiveViewMicroListLikeBinding

class LikeStatusMicroListView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
)
    : LinearLayout(context, attrs, defStyleAttr) {

    private val mContext by lazy { context }
    /**
     * Set during init by inflateBinding.
     */
    var viewBinding: LiveViewMicroListLikeBinding? = null

    init {
        inflateBinding()
    }

    fun inflateBinding() {
        viewBinding = LiveViewMicroListLikeBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
