/*
 * Converts dp to pixels by display density; the added 0.5 rounds a later int cast.
 */
package com.nortevio.stock.vachart.util;

import android.content.res.Resources;

/**
 * Density组件
 */
public class DensityUtils {

    public static float dpToPx(Resources res, float dp) {
        final float densityInRes = res.getDisplayMetrics().density;
        return dp * densityInRes + 0.5F;
    }
}
