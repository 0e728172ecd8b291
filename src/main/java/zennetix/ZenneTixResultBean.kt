/*
 * Pairs an index with a rectangle; each instance gets its own new RectF by default.
 */
package zennetix

import android.graphics.RectF

data class ZenneTixResultBean(
    val index: Int = 0,
    val rectF: RectF = RectF(),
)
