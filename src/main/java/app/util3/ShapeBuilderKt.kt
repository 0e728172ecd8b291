/*
 * Returns a new ShapeBuilder with default state, like ShapeBuilder.create.
 */
package app.util3

import android.content.Context

fun createShapeBuilder(context: Context): ShapeBuilder {
    return ShapeBuilder(context)
}
