/*
 * Shows overlay guides built with GuideBuilder around a target view. The north-star guide appears
 * at most once, controlled by a KvStore flag, uses image style 0, and posts GuideNorthMap on
 * EventBus when it is dismissed. showMapGuideStep shows style 1 each time it is called. Tapping
 * the image dismisses the guide.
 */
package app.guide2

import android.app.Activity
import android.view.View
import app.cache2.KvStore
import extensions.getScreenWidth
import com.binioter.guideview.Guide
import com.binioter.guideview.GuideBuilder
import com.soltetec.newstar.module.north.northstar.data.GuideNorthMap
import org.greenrobot.eventbus.EventBus

object GuideHelper {
fun showNorthStarMapGuide(targetView: View, activity: Activity) {
    //添加引导页
    if (KvStore.getBoolean("show_guide_north_star_map_info", "show_guide_north_star_map_key_info")) { //  读取true为已经显示过引导
        return
    }
    // The flag is written before the guide is built, so the guide counts as shown even if building
    // or showing it later fails.
    KvStore.putBoolean("show_guide_north_star_map_info", "show_guide_north_star_map_key_info", true)

    val guideBuilder = createNorthStarGuide()
    guideBuilder.setTargetView(targetView)

    guideBuilder.setOnVisibilityChangedListener(object : GuideBuilder.OnVisibilityChangedListener {
        override fun onShown() {
        }

        override fun onDismiss() {
            // Lets EventBus subscribers react once the guide has closed.
            EventBus.getDefault().post(GuideNorthMap())
        }
    })

    // The variable is declared before the item so the click lambda can capture it. The lambda
    // reads it at tap time, after createGuide has assigned it.
    var guide: Guide? = null
    val imageItem = GuideImageItem(getScreenWidth(activity), { guide?.dismiss() }, 0)
    guideBuilder.addComponent(imageItem)
    guide = guideBuilder.createGuide()
    guide.dismiss()
    guide.show(activity)
}

fun createNorthStarGuide(): GuideBuilder {
    val builder = GuideBuilder()
    // With auto-dismiss off, closing the guide is left to the image's click callback.
    builder.setAutoDismiss(false)
    builder.setAlpha(140)
    return builder
}

// 无操作替代
fun showNoopGuide(targetView: View, activity: Activity) = Unit

fun showMapGuideStep(targetView: View, activity: Activity) {
    val guideBuilder = createNorthStarGuide()
    guideBuilder
        .setTargetView(targetView)
        .setHighTargetGraphStyle(1)
    var guide: Guide? = null
    val imageItem = GuideImageItem(getScreenWidth(activity), { guide?.dismiss() }, 1)
    guideBuilder.addComponent(imageItem)
    guide = guideBuilder.createGuide()
    guide.show(activity)
}
}
