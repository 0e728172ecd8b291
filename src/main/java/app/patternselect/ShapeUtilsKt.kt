/*
 * Maps a shape code string to a flag, a type code and an icon for four codes: gold_cross,
 * cross_lines, red_soldiers and dfp. toShapeFlag returns "1" only for cross_lines and "0" for
 * everything else.
 */
package app.patternselect

import android.widget.ImageView

/**
 * 获取选股形态标签
 */
fun toShapeFlag(shapeName: String): String = when (shapeName) {
    "red_soldiers" -> "0"
    "cross_lines" -> "1"
    "dfp" -> "0"
    "gold_cross" -> "0"
    else -> "0"
}

/**
 * A category of 0 picks the main_ code and any other value the detail_ code; unknown shapes fall
 * back to the red_soldiers codes.
 */
fun toShapeTypeCode(shapeType: String, category: Int): String {
    return when (shapeType) {
        "gold_cross" -> if (category == 0) "main_calssic_sjc" else "detail_shape_sjc"
        "cross_lines" -> if (category == 0) "main_classic_yycsx" else "detail_shape_yycsx"
        "red_soldiers" -> if (category == 0) "main_classic_hsb" else "detail_shape_hsb"
        "dfp" -> if (category == 0) "main_classic_dfp" else "deatil_shape_dfp"
        else -> if (category == 0) "main_classic_hsb" else "detail_shape_hsb"
    }
}

/**
 * An unknown shape code leaves the image unchanged.
 */
fun setShapeIcon(img: ImageView, shapeCode: String) {
    when (shapeCode) {
        "gold_cross" -> img.setImageResource(R.drawable.pattern_select_shape_gold_cross)
        "cross_lines" -> img.setImageResource(R.drawable.pattern_select_shape_cross_lines)
        "red_soldiers" -> img.setImageResource(R.drawable.pattern_select_shape_red_soldiers)
        "dfp" -> img.setImageResource(R.drawable.pattern_select_shape_dfp)
    }
}
