/*
 * Loads Typeface objects from font files in the app's assets. The Barlow helpers pass fixed file
 * names to loadTypeface, and the TypefaceUtils object exposes them as static methods for Java
 * callers.
 */
package app.view

import android.content.Context
import android.graphics.Typeface

fun getBarlowMedium(context: Context): Typeface {
    return loadTypeface(context, "Barlow-Medium.ttf")
}

fun getBarlowRegular(context: Context): Typeface {
    return loadTypeface(context, "Barlow-Regular.ttf")
}

fun loadTypeface(context: Context, type: String): Typeface {
    // Each call reads the asset again and builds a new Typeface. A missing file makes
    // createFromAsset throw.
    return Typeface.createFromAsset(context.assets, type)
}

/**
 * Static access to the functions above for the callers that name TypefaceUtils.
 */
object TypefaceUtils {
    @JvmStatic
    fun getBarlowMedium(context: Context): Typeface = app.view.getBarlowMedium(context)

    @JvmStatic
    fun getBarlowRegular(context: Context): Typeface = app.view.getBarlowRegular(context)
}
