/*
 * Resizes the title ImageView of a HomeHeaderWidget, reached by binding the widget's layout, with
 * adjustViewBounds on to keep the image's aspect ratio.
 */
package home

import android.view.ViewGroup
import com.soltetec.jupiter.databinding.HomeHeaderWidgetLayoutBinding
import com.soltetec.jupiter.module.home.widget.HomeHeaderWidget

fun HomeHeaderWidget.adjustIvTitleViewBounds(finalWidth:Int? = null, finalHeight:Int? = null) {
    // 获取View对象
    val view = HomeHeaderWidgetLayoutBinding.bind(this).ivTitle

    // 按图片宽高比调整ImageView的边界
    view.adjustViewBounds = true
    val params = view.layoutParams as ViewGroup.LayoutParams
    // A null argument keeps the current size on that axis.
    params.width = finalWidth ?: params.width
    params.height = finalHeight ?: params.height
    view.layoutParams = params
}
