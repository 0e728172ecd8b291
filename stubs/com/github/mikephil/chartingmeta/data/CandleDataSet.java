// Stand-in for the vendored MPAndroidChart 3.x fork "chartingmeta" (com.github.mikephil.chartingmeta), not served by any registry: only the members this app calls.
package com.github.mikephil.chartingmeta.data;

import android.graphics.Paint;

import com.github.mikephil.chartingmeta.interfaces.datasets.ICandleDataSet;
import com.github.mikephil.chartingmeta.utils.ColorTemplate;
import com.github.mikephil.chartingmeta.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/** Candles: colours per direction, shadow settings, plus the fork's high/low marks. */
public class CandleDataSet extends LineScatterCandleRadarDataSet<CandleEntry> implements ICandleDataSet {

    private float mShadowWidth = 3f;
    private boolean mShowCandleBar = true;
    private float mBarSpace = 0.1f;
    private boolean mShadowColorSameAsCandle = false;
    protected Paint.Style mIncreasingPaintStyle = Paint.Style.STROKE;
    protected Paint.Style mDecreasingPaintStyle = Paint.Style.FILL;
    protected int mNeutralColor = ColorTemplate.COLOR_NONE;
    protected int mIncreasingColor = ColorTemplate.COLOR_NONE;
    protected int mDecreasingColor = ColorTemplate.COLOR_NONE;
    protected int mShadowColor = ColorTemplate.COLOR_NONE;
    private boolean mDrawHighAndLowValue = false;
    private boolean mDrawHighAndLowLine = false;
    private int mHighAndLowDecimal = 2;
    private int mHighAndLowColor = 0xFF333333;
    private int mMoodKColor = ColorTemplate.COLOR_NONE;

    public CandleDataSet(List<CandleEntry> yVals, String label) {
        super(yVals, label);
    }

    @Override
    public DataSet<CandleEntry> copy() {
        List<CandleEntry> entries = new ArrayList<>();
        for (CandleEntry e : mValues) entries.add(e.copy());
        CandleDataSet copied = new CandleDataSet(entries, getLabel());
        copy(copied);
        return copied;
    }

    protected void copy(CandleDataSet target) {
        super.copy((LineScatterCandleRadarDataSet<?>) target);
        target.mShadowWidth = mShadowWidth;
        target.mShowCandleBar = mShowCandleBar;
        target.mBarSpace = mBarSpace;
        target.mShadowColorSameAsCandle = mShadowColorSameAsCandle;
        target.mIncreasingPaintStyle = mIncreasingPaintStyle;
        target.mDecreasingPaintStyle = mDecreasingPaintStyle;
        target.mNeutralColor = mNeutralColor;
        target.mIncreasingColor = mIncreasingColor;
        target.mDecreasingColor = mDecreasingColor;
        target.mShadowColor = mShadowColor;
        target.mDrawHighAndLowValue = mDrawHighAndLowValue;
        target.mDrawHighAndLowLine = mDrawHighAndLowLine;
        target.mHighAndLowDecimal = mHighAndLowDecimal;
        target.mHighAndLowColor = mHighAndLowColor;
        target.mMoodKColor = mMoodKColor;
    }

    @Override
    protected void calcMinMax(CandleEntry e) {
        // This stub skips a null entry, here and in calcMinMaxY. MPAndroidChart reads the low and
        // high values with no null check, so a null entry throws NullPointerException there.
        if (e == null) return;
        if (e.getLow() < mYMin) mYMin = e.getLow();
        if (e.getHigh() > mYMax) mYMax = e.getHigh();
        calcMinMaxX(e);
    }

    @Override
    protected void calcMinMaxY(CandleEntry e) {
        if (e == null) return;
        if (e.getHigh() < mYMin) mYMin = e.getHigh();
        if (e.getHigh() > mYMax) mYMax = e.getHigh();
        if (e.getLow() < mYMin) mYMin = e.getLow();
        if (e.getLow() > mYMax) mYMax = e.getLow();
    }

    /** Space between candles, as a fraction of one x unit (0..0.45). */
    public void setBarSpace(float space) {
        if (space < 0f) space = 0f;
        if (space > 0.45f) space = 0.45f;
        mBarSpace = space;
    }

    @Override
    public float getBarSpace() {
        return mBarSpace;
    }

    /** Width in dp. */
    public void setShadowWidth(float width) {
        mShadowWidth = Utils.convertDpToPixel(width);
    }

    @Override
    public float getShadowWidth() {
        return mShadowWidth;
    }

    public void setShowCandleBar(boolean showCandleBar) {
        mShowCandleBar = showCandleBar;
    }

    @Override
    public boolean getShowCandleBar() {
        return mShowCandleBar;
    }

    public void setNeutralColor(int color) {
        mNeutralColor = color;
    }

    @Override
    public int getNeutralColor() {
        return mNeutralColor;
    }

    public void setIncreasingColor(int color) {
        mIncreasingColor = color;
    }

    @Override
    public int getIncreasingColor() {
        return mIncreasingColor;
    }

    public void setDecreasingColor(int color) {
        mDecreasingColor = color;
    }

    @Override
    public int getDecreasingColor() {
        return mDecreasingColor;
    }

    @Override
    public Paint.Style getIncreasingPaintStyle() {
        return mIncreasingPaintStyle;
    }

    public void setIncreasingPaintStyle(Paint.Style style) {
        this.mIncreasingPaintStyle = style;
    }

    @Override
    public Paint.Style getDecreasingPaintStyle() {
        return mDecreasingPaintStyle;
    }

    public void setDecreasingPaintStyle(Paint.Style style) {
        this.mDecreasingPaintStyle = style;
    }

    @Override
    public int getShadowColor() {
        return mShadowColor;
    }

    public void setShadowColor(int shadowColor) {
        this.mShadowColor = shadowColor;
    }

    @Override
    public boolean getShadowColorSameAsCandle() {
        return mShadowColorSameAsCandle;
    }

    public void setShadowColorSameAsCandle(boolean same) {
        mShadowColorSameAsCandle = same;
    }

    @Override
    public boolean isDrawHighAndLowValue() {
        return mDrawHighAndLowValue;
    }

    public void setDrawHighAndLowValue(boolean draw) {
        mDrawHighAndLowValue = draw;
    }

    @Override
    public boolean isDrawHighAndLowLine() {
        return mDrawHighAndLowLine;
    }

    public void setDrawHighAndLowLine(boolean draw) {
        mDrawHighAndLowLine = draw;
    }

    @Override
    public int getHighAndLowDecimal() {
        return mHighAndLowDecimal;
    }

    public void setHighAndLowDecimal(int decimal) {
        mHighAndLowDecimal = decimal;
    }

    @Override
    public int getHighAndLowColor() {
        return mHighAndLowColor;
    }

    public void setHighAndLowColor(int color) {
        mHighAndLowColor = color;
    }

    public void setMoodKColor(int color) {
        mMoodKColor = color;
    }

    @Override
    public int getMoodKColor() {
        return mMoodKColor;
    }
}
