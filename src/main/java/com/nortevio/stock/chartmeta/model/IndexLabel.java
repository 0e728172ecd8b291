/*
 * Label holding either a ready-made span builder or plain text with a colour. Each constructor
 * sets only its own fields, so the others stay null or 0.
 */
package com.nortevio.stock.chartmeta.model;

import android.text.SpannableStringBuilder;

public class IndexLabel {
    public SpannableStringBuilder stringBuilder;
    public int color;
    public String text;

    public IndexLabel(SpannableStringBuilder stringBuilder) {
        this.stringBuilder = stringBuilder;
    }

    public IndexLabel(String text, int color) {
        this.text = text;
        this.color = color;
    }
}
