// Stand-in for PictureSelector v3 (com.luck.picture.lib), not served by a reachable registry: only the members this app calls.
package com.luck.picture.lib.style;

/** Look of the gallery screens; the system picker used by this stand-in keeps its own look. */
public class PictureSelectorStyle {

    private PictureWindowAnimationStyle windowAnimationStyle = new PictureWindowAnimationStyle();

    public PictureSelectorStyle() {
    }

    public PictureWindowAnimationStyle getWindowAnimationStyle() {
        return windowAnimationStyle;
    }

    public void setWindowAnimationStyle(PictureWindowAnimationStyle windowAnimationStyle) {
        this.windowAnimationStyle = windowAnimationStyle;
    }
}
