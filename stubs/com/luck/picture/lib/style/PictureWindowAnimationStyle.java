// Stand-in for PictureSelector v3 (com.luck.picture.lib), not served by a reachable registry: only the members this app calls.
package com.luck.picture.lib.style;

import androidx.annotation.AnimRes;

/** Enter / exit animations of the gallery screens. */
public class PictureWindowAnimationStyle {
    @AnimRes
    public int activityEnterAnimation;
    @AnimRes
    public int activityExitAnimation;

    public PictureWindowAnimationStyle() {
    }

    public PictureWindowAnimationStyle(@AnimRes int enterAnimation, @AnimRes int exitAnimation) {
        this.activityEnterAnimation = enterAnimation;
        this.activityExitAnimation = exitAnimation;
    }
}
