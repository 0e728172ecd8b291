/*
 * Holds one shared cubic-curve interpolator instance for easing.
 */
package animation

object Interpolators {
    // 曲线：cubic-bezier(0.32, 0.94, 0.6, 1)
    val CURVE = CubicBezierInterpolator(0.32f, 0.94f, 0.6f, 1.0f)
}
