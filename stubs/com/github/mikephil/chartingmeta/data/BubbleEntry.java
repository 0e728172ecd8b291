// Stand-in for the vendored MPAndroidChart 3.x fork "chartingmeta" (com.github.mikephil.chartingmeta), not served by any registry: only the members this app calls.
package com.github.mikephil.chartingmeta.data;

import android.graphics.drawable.Drawable;

/** A bubble: x, y and a size. */
public class BubbleEntry extends Entry {

    private float mSize;

    public BubbleEntry(float x, float y, float size) {
        super(x, y);
        mSize = size;
    }

    public BubbleEntry(float x, float y, float size, Object data) {
        super(x, y, data);
        mSize = size;
    }

    public BubbleEntry(float x, float y, float size, Drawable icon) {
        super(x, y, icon);
        mSize = size;
    }

    @Override
    public BubbleEntry copy() {
        BubbleEntry b = new BubbleEntry(getX(), getY(), mSize, getData());
        b.setIcon(getIcon());
        return b;
    }

    public float getSize() {
        return mSize;
    }

    public void setSize(float size) {
        mSize = size;
    }
}
