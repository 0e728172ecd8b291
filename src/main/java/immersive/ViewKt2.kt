package immersive

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.view.View

/**
 * Draws the View through a hardware layer, grayed out or in full color.
 *
 * @param isGrayscale gray scale or not
 */
fun View?.setGrayscale(isGrayscale: Boolean) {
    if (this == null) return
    val mCurrentPaint = Paint()
    val matrix = ColorMatrix()
    if (isGrayscale) {
        // notes: 设置饱和度，由于是 灰度， 即使用 0 来填充，相同的数值填充满颜色每个channel就可以显示为 gray scale了
        matrix.setSaturation(0F)
    } else {
        // Saturation 1 is the identity matrix, so full color returns, but the hardware layer
        // stays.
        matrix.setSaturation(1F)
    }
    mCurrentPaint.colorFilter = ColorMatrixColorFilter(matrix)
    // The paint's color filter is applied whenever this layer is composited.
    setLayerType(View.LAYER_TYPE_HARDWARE, mCurrentPaint)
}
