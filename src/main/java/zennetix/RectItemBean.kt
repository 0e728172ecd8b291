/*
 * Holds one colored, dated value and the rectangle it occupies.
 */
package zennetix

import android.graphics.RectF

data class RectItemBean(
    val colorInt: Int,
    val date: String,
    var value: Double
) {
    /**
     * Declared in the class body, so equals, hashCode, toString and copy ignore it.
     */
    var rect: RectF = RectF()

}
