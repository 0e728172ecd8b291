// Stand-in for the vendored MPAndroidChart 3.x fork "vacharting" (com.github.mikephil.vacharting), not served by any registry: only the members this app calls.
package com.github.mikephil.vacharting.data;

import android.graphics.drawable.Drawable;

/** One (x, y) point of a data set. */
public class Entry extends BaseEntry {

    private float x = 0f;
    /** Fork addition: colour of this point or segment set by the app (0: none). */
    public int colorValue;
    /** Fork addition: arrow direction flag of a marker drawn at this entry. */
    public boolean arrowUp;
    private boolean mNeedCustomDrawLine;
    private Integer mWinArea;

    public Entry() {
    }

    public Entry(float x, float y) {
        super(y);
        this.x = x;
    }

    public Entry(float x, float y, Object data) {
        super(y, data);
        this.x = x;
    }

    public Entry(float x, float y, Drawable icon) {
        super(y, icon);
        this.x = x;
    }

    public Entry(float x, float y, Drawable icon, Object data) {
        super(y, icon, data);
        this.x = x;
    }

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public Entry copy() {
        return new Entry(x, getY(), getIcon(), getData());
    }

    /** True if x, y and the payload equal the other entry's. */
    public boolean equalTo(Entry e) {
        if (e == null) return false;
        if (e.getData() != getData()) return false;
        return Math.abs(e.x - x) <= 0.00001f && Math.abs(e.getY() - getY()) <= 0.00001f;
    }

    @Override
    public String toString() {
        return "Entry, x: " + x + " y: " + getY();
    }

    /** Fork addition: the segment to this entry is drawn in colorValue. */
    public void setNeedCustomDrawLine(boolean needCustomDrawLine) {
        mNeedCustomDrawLine = needCustomDrawLine;
    }

    public boolean isNeedCustomDrawLine() {
        return mNeedCustomDrawLine;
    }

    public void setColorValue(int colorValue) {
        this.colorValue = colorValue;
    }

    public int getColorValue() {
        return colorValue;
    }

    /** Fork addition: the WIN indicator area this entry lies in (may be null). */
    public void setWinArea(Integer winArea) {
        mWinArea = winArea;
    }

    public Integer getWinArea() {
        return mWinArea;
    }
}
