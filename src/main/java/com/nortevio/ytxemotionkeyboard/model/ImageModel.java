package com.nortevio.ytxemotionkeyboard.model;

import android.graphics.drawable.Drawable;

/**
 * One icon in the emotion keyboard's bottom tab row: the icon drawn and whether its tab is the
 * selected one.
 */
public class ImageModel {
    public Drawable icon;
    public boolean isSelected;
}
