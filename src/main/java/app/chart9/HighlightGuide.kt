/*
 * Shows a one-page highlight guide over the given view, anchored on the activity's decor view. A
 * draw callback paints a guide image under the highlighted area, scaled to the screen width. When
 * the guide is removed, the caller's callback runs. Calls on a missing, finishing or destroyed
 * activity return before any guide is built.
 */
package app.chart9

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.os.Build
import android.view.View
import androidx.annotation.RequiresApi
import com.app.hubert.guide.NewbieGuide as Guide
import com.app.hubert.guide.listener.OnGuideChangedListener
import com.app.hubert.guide.core.Controller
import com.app.hubert.guide.model.GuidePage
import com.app.hubert.guide.model.HighlightOptions
import com.nortevio.stock.chartmeta.R
import com.nortevio.stock.chartmeta.util.ChartViewHelper
import com.nortevio.stock.chartmeta.util.ScreenUtils
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented

class HighlightGuide {
    @NBSInstrumented
    companion object {
        @JvmStatic
        @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
        fun show(
                view: View?,
                secondView: View?,
                activity: Activity?,
                callback: (() -> Unit)?
        ) {
            // isDestroyed is why the method needs API 17; drawing on a dead activity's window is
            // avoided.
            if (activity == null || activity.isFinishing || activity.isDestroyed) {
                return
            }
            // Read once and captured by the draw listener, so every redraw uses the same width.
            val screenWidth = ScreenUtils.getScreenWidth(activity)
            val highlightOptionsLayout = HighlightOptions.Builder()
                    .setOnHighlightDrewListener { canvas, rectF ->
                        drawMoodIcon(activity, screenWidth, canvas, rectF)
                    }
                    .build()
            // alwaysShow(true) keeps the "FUND_PLAY" label from limiting the guide to a single
            // showing; only the first view gets a highlight.
            Guide.with(activity).alwaysShow(true).setLabel("FUND_PLAY").anchor(activity.window.decorView).addGuidePage(
                    GuidePage.newInstance().addHighLightWithOptions(view, highlightOptionsLayout)
            ).setOnGuideChangedListener(object : OnGuideChangedListener {
                override fun onShowed(controller: Controller) {
                }

                // Fires when the guide is dismissed, so the callback can chain the next step after
                // the user closes it.
                override fun onRemoved(controller: Controller) {
                    callback?.invoke()
                }

            }).show()
        }

        // Draws the guide image below the highlighted area, scaled to the screen width
        private fun drawMoodIcon(
                activity: Activity,
                screenWidth: Int,
                canvas: Canvas,
                rectF: RectF
        ) {
            val ceBitmap: Bitmap = NBSBitmapFactoryInstrumentation.decodeResource(activity.resources, R.mipmap.chart_guide_moode_period)
            val rect = Rect(0, 0, ceBitmap.width, ceBitmap.height)
            // Keeps the bitmap's aspect ratio at full screen width, e.g. a 750x300 image on a 1080
            // px screen gives 1080*300/750 = 432 px of height.
            val laceRatio = screenWidth * ceBitmap.height * 1.0f / ceBitmap.width
            val rect1 = ChartViewHelper.createBottomRect(rectF, screenWidth.toFloat(), laceRatio)
            // Source rect is the whole bitmap, so the image is stretched into the target rect.
            canvas.drawBitmap(ceBitmap, rect, rect1, Paint())
        }
    }
}
