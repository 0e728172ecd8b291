/*
 * Loads typefaces from bundled assets by file name, with a shortcut for the Barlow-Medium font
 * file.
 */
@file:JvmName("FontLoaderKt")

package app.quote.util

import android.content.Context
import android.graphics.Typeface

fun loadBarlowMedium(context: Context): Typeface {
    return typeface(context, "Barlow-Medium.ttf")
}

fun typeface(context: Context, type: String): Typeface {
    // 从 assets 加载字体文件
    return Typeface.createFromAsset(context.assets, type)
}
