/*
 * Turns an animation fraction into an eased value by using the input as the curve parameter t,
 * evaluating both cubic polynomials (fixed endpoints 0 and 1), and averaging them.
 */
package animation

import android.view.animation.Interpolator

class CubicBezierInterpolator(
    private val x1: Float,
    private val y1: Float,
    private val x2: Float,
    private val y2: Float
) : Interpolator {

    /**
     * Input 0 gives 0 and input 1 gives 1; with CURVE, input 0.5 gives dx 0.47 and dy 0.8525,
     * returning 0.66125.
     */
    override fun getInterpolation(input: Float): Float {
        // 以 input 作为 t，分别计算 x、y 两条三次贝塞尔多项式
        val dx = (3 * (1 - input) * (1 - input) * input * x1 + 
                 3 * (1 - input) * input * input * x2 + 
                 input * input * input)
        
        val dy = (3 * (1 - input) * (1 - input) * input * y1 + 
                 3 * (1 - input) * input * input * y2 + 
                 input * input * input)
        
        // 返回两者的平均值
        return (dx + dy) / 2.0f
    }
}
