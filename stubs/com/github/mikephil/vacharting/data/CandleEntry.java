// Stand-in for the vendored MPAndroidChart 3.x fork "vacharting" (com.github.mikephil.vacharting), not served by any registry: only the members this app calls.
package com.github.mikephil.vacharting.data;

import android.graphics.drawable.Drawable;

/** One candle: high, low, open and close; the y value is the middle of high and low. */
public class CandleEntry extends Entry {

    private float mShadowHigh;
    private float mShadowLow;
    private float mOpen;
    private float mClose;
    /** Fork addition: the candle is painted in the "mood" colour. */
    private boolean mRenderMoodColor;

    public CandleEntry(float x, float shadowH, float shadowL, float open, float close) {
        super(x, (shadowH + shadowL) / 2f);
        set(shadowH, shadowL, open, close);
    }

    public CandleEntry(float x, float shadowH, float shadowL, float open, float close, Object data) {
        super(x, (shadowH + shadowL) / 2f, data);
        set(shadowH, shadowL, open, close);
    }

    public CandleEntry(float x, float shadowH, float shadowL, float open, float close, Drawable icon) {
        super(x, (shadowH + shadowL) / 2f, icon);
        set(shadowH, shadowL, open, close);
    }

    public CandleEntry(float x, float shadowH, float shadowL, float open, float close, Drawable icon, Object data) {
        super(x, (shadowH + shadowL) / 2f, icon, data);
        set(shadowH, shadowL, open, close);
    }

    private void set(float high, float low, float open, float close) {
        mShadowHigh = high;
        mShadowLow = low;
        mOpen = open;
        mClose = close;
    }

    @Override
    public float getY() {
        return super.getY();
    }

    @Override
    public CandleEntry copy() {
        CandleEntry c = new CandleEntry(getX(), mShadowHigh, mShadowLow, mOpen, mClose, getIcon(), getData());
        c.mRenderMoodColor = mRenderMoodColor;
        return c;
    }

    public float getHigh() {
        return mShadowHigh;
    }

    public void setHigh(float high) {
        mShadowHigh = high;
    }

    public float getLow() {
        return mShadowLow;
    }

    public void setLow(float low) {
        mShadowLow = low;
    }

    public float getClose() {
        return mClose;
    }

    public void setClose(float close) {
        mClose = close;
    }

    public float getOpen() {
        return mOpen;
    }

    public void setOpen(float open) {
        mOpen = open;
    }

    public boolean isRenderMoodColor() {
        return mRenderMoodColor;
    }

    public void setRenderMoodColor(boolean renderMoodColor) {
        mRenderMoodColor = renderMoodColor;
    }
}
