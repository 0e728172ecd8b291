/*
 * Scales pages vertically and fades them by their offset from the centred page, so the current
 * card is full height and opaque while its neighbours shrink toward 80% height and half opacity.
 */
package com.soltetec.widgetmeta.viewpager;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public class CardTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(@NonNull View page, float position) {

        // Pages a full page or more away stay at the minimum; at -1 and at 1 the formulas also
        // give 0.8 scale and 0.5 alpha, so there is no jump at the edges.
        if (position > 1 || position <= -1) {
            page.setScaleY(0.8f);
            page.setAlpha(0.5f);
        } else if (position < 0) {
            page.setScaleY(computeScale(position, false));
            page.setAlpha(computeAlpha(position,false));
        } else {
            page.setScaleY(computeScale(position, true));
            page.setAlpha(computeAlpha(position,true));
        }
    }

    /**
     * Example: position -0.5 without reverse gives 0.5 + 0.5 * 0.5 = 0.75 alpha and 0.9 scale;
     * reverse mirrors this for positive offsets.
     */
    public final float computeAlpha(float position, boolean reverse) {
        if (reverse){
            return 0.5f + 0.5f * (1 - position);
        }
        else {
            return  0.5f + 0.5f * (position + 1);
        }
    }

    public final float computeScale(float position, boolean reverse) {
        if (reverse){
            return 0.8f + 0.19999999f * (1 - position);
        }
        else {
            return 0.8f + 0.19999999f * (position + 1);
        }
    }
}
