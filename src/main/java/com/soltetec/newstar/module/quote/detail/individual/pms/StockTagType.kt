/*
 * Stock tag kinds, each pairing a display title with its drawable icon resource.
 */
package com.soltetec.newstar.module.quote.detail.individual.pms

import androidx.annotation.DrawableRes
import com.soltetec.jupiter.R

enum class StockTagType(
    val title: String,
    @DrawableRes
    val tagRes: Int
) {
    YD("个股异动", R.drawable.ic_mine_sweeping_yd),
    XG("六维选股", R.drawable.ic_mine_sweeping_xg),
    CM("筹码分布", R.drawable.ic_mine_sweeping_cm)
    ;
}
