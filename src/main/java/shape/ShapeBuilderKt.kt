package shape

import android.content.Context
import app.util3.ShapeBuilder

/**
 * Receiver form of app.util3.createShapeBuilder, e.g. `context.createShapeBuilder()`.
 */
fun Context.createShapeBuilder(): ShapeBuilder = app.util3.createShapeBuilder(this)
