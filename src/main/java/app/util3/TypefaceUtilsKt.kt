/*
 * Maps a style number from 1 to 5 to a font file in the app's assets and loads it; any other
 * number falls back to DIN-Medium.otf, the same file as style 2.
 */
package app.util3

import android.content.Context
import android.graphics.Typeface

fun loadStyledTypeface(context: Context, style: Int): Typeface {
    return when (style) {
        1 -> loadTypefaceAsset(context, "DIN-Alternate-Bold.ttf")
        2 -> loadTypefaceAsset(context, "DIN-Medium.otf")
        3 -> loadTypefaceAsset(context, "DIN-Regular.otf")
        4 -> loadTypefaceAsset(context, "SF-Pro-Text-Medium.otf")
        5 -> loadTypefaceAsset(context, "SF-Pro-Text-Regular.otf")
        else -> loadDefaultTypeface(context)
    }
}

fun loadTypefaceAsset(context: Context, type: String): Typeface {
    // A new Typeface is built from the asset on every call.
    return Typeface.createFromAsset(context.assets, type)
}

fun loadDefaultTypeface(context: Context): Typeface {
    return loadTypefaceAsset(context, "DIN-Medium.otf")
}
