/*
 * Sends analytics events when a chart category is opened. A switch_qrqs_detail event goes out for
 * individual stocks while trendstrength is not granted, and an enter_bspoint_directions event for
 * tracked categories while bssignal is not granted.
 */
package app.quote2

import android.text.TextUtils
import com.nortevio.stock.chartmeta.model.CategoryInfo
import com.nortevio.stock.chartmeta.util.StockUtils
import com.sina.ggt.sensorsdata.track
import chart4.ChartPermissionChecker

/**
 * 行情分类相关的事件追踪
 *
 */
object CategoryTracker {
    /**
     * 通过分类id跟踪事件
     */
    @JvmStatic
    fun trackCategoryEvents(categoryInfo: CategoryInfo) {
        val isStock = StockUtils.isIndividualStock(categoryInfo)

        // An empty source suppresses the event. The source is "other" only for an individual stock
        // without the trendstrength permission.
        val qrqsSource = if (ChartPermissionChecker.isPermissionGranted("trendstrength") || !isStock) "" else "other"
        if (!TextUtils.isEmpty(qrqsSource)) {
            track(
                "switch_qrqs_detail", "source" to qrqsSource, "status" to if (ChartPermissionChecker.isPermissionGranted("trendstrength")) "1" else "0"
            )
        }

        // 买卖点预警
        val isTracked = StockUtils.isTrackedCategory(categoryInfo)
        // The same rule applies here: the source is "other" only for a tracked category without
        // the bssignal permission.
        val bsSource = if (ChartPermissionChecker.isPermissionGranted("bssignal") || !isTracked) "" else "other"
        if (!TextUtils.isEmpty(bsSource)) {
            track("enter_bspoint_directions", "source" to bsSource)
        }
    }
}
