/*
 * Shows the collected state of an AlriVanBean as an icon plus a text label, both chosen from the
 * bean's isCollect flag after the layout inflates its binding into itself.
 */
package com.soltetec.alrivan.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.soltetec.base.data.AlriVanBean
import com.soltetec.newstar.liveroom.R
import com.soltetec.newstar.liveroom.databinding.DetailCollectViewBinding

class DetailCollectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var viewBinding: DetailCollectViewBinding? = null

    init {
        viewBinding = DetailCollectViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setCollectStatusView(alriVanBean: AlriVanBean) {
        // Read once before the binding block, so the icon and the label in one call come from the
        // same value.
        val isCollect = alriVanBean.isCollect
        viewBinding?.run {
            ivCollect.setImageResource(
                if (isCollect) {
                    R.mipmap.live_ic_shortvideo_collect
                } else {
                    R.mipmap.live_ic_shortvideo_un_collect
                }
            )
            // Despite its name, this view gets one of two fixed labels here (已收藏 when collected,
            // 收藏 otherwise), never a count.
            tvCollectCount.text = if (isCollect) {
                "已收藏"
            } else {
                "收藏"
            }
        }
    }
}
