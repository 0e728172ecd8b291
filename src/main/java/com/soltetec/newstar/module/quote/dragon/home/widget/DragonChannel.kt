/*
 * Lists three channels, each pairing a lowercase tag, a display name and an ARGB color int parsed
 * once when the enum loads.
 */
package com.soltetec.newstar.module.quote.dragon.home.widget

import android.graphics.Color

enum class DragonChannel(val tag: String, val cName: String, val colorRes: Int) {

    BXZJ("bxzj", "北向资金", Color.parseColor("#FF447EFF")),

    HGT("hgt", "沪股通", Color.parseColor("#FFFFCC0D")),

    SGT("sgt", "深股通", Color.parseColor("#FFFE9100"));

}
