// Stand-in for the vendored MPAndroidChart 3.x fork "chartingmeta" (com.github.mikephil.chartingmeta), not served by any registry: only the members this app calls.
package com.github.mikephil.chartingmeta.utils;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import com.github.mikephil.chartingmeta.components.AxisBase;
import com.github.mikephil.chartingmeta.data.CandleEntry;
import com.github.mikephil.chartingmeta.data.Entry;
import com.github.mikephil.chartingmeta.interfaces.datasets.ICandleDataSet;

import java.util.List;

/**
 * Maps chart values to pixels and back: value matrix (value range onto the content size), then
 * the view port's touch matrix (zoom/pan), then the offset matrix (content position in the view).
 * The fork's "per screen number", when set (> 0), fixes how many x units span the content width.
 */
public class Transformer {

    protected Matrix mMatrixValueToPx = new Matrix();
    protected Matrix mMatrixOffset = new Matrix();
    protected ViewPortHandler mViewPortHandler;

    private int mPerScreenNumber = 0;
    private AxisBase mYAxis;
    private AxisBase mXAxis;
    private final Matrix mValueToPixel = new Matrix();
    private final Matrix mInverse = new Matrix();

    public Transformer(ViewPortHandler viewPortHandler) {
        this.mViewPortHandler = viewPortHandler;
    }

    /** Set by the chart: the y axis this transformer belongs to and the x axis, for the format methods. */
    public void setAxes(AxisBase yAxis, AxisBase xAxis) {
        mYAxis = yAxis;
        mXAxis = xAxis;
    }

    /** Fork addition: a y value formatted like the labels of this transformer's y axis. */
    public String formatYValue(float value) {
        if (mYAxis == null) return String.valueOf(value);
        return mYAxis.getValueFormatter().getFormattedValue(value, mYAxis);
    }

    /**
     * Fork addition: the x label of an entry, by the x axis' entry formatter if set, else by its
     * value formatter.
     */
    public String formatXValue(Entry entry) {
        if (mXAxis == null || entry == null) return "";
        if (mXAxis.getEntryFormatter() != null) {
            return mXAxis.getEntryFormatter().getFormattedValue(entry, mXAxis);
        }
        return mXAxis.getValueFormatter().getFormattedValue(entry.getX(), mXAxis);
    }

    public void setPerScreenNumber(int perScreenNumber) {
        this.mPerScreenNumber = perScreenNumber;
    }

    public int getPerScreenNumber() {
        return mPerScreenNumber;
    }

    /** Sets up the value matrix for the given x start/range and y start/range. */
    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        if (mPerScreenNumber > 0) {
            deltaX = mPerScreenNumber;
        }
        float scaleX = deltaX == 0f || Float.isNaN(deltaX) || Float.isInfinite(deltaX)
                ? 0f : mViewPortHandler.contentWidth() / deltaX;
        float scaleY = deltaY == 0f || Float.isNaN(deltaY) || Float.isInfinite(deltaY)
                ? 0f : mViewPortHandler.contentHeight() / deltaY;
        mMatrixValueToPx.reset();
        mMatrixValueToPx.postTranslate(-xChartMin, -yChartMin);
        mMatrixValueToPx.postScale(scaleX, -scaleY);
    }

    /** Moves the origin to the content's bottom-left (top-left when the y axis is inverted). */
    public void prepareMatrixOffset(boolean inverted) {
        mMatrixOffset.reset();
        if (!inverted) {
            mMatrixOffset.postTranslate(mViewPortHandler.offsetLeft(),
                    mViewPortHandler.getChartHeight() - mViewPortHandler.offsetBottom());
        } else {
            mMatrixOffset.setTranslate(mViewPortHandler.offsetLeft(), -mViewPortHandler.offsetTop());
            mMatrixOffset.postScale(1f, -1f);
        }
    }

    public Matrix getValueToPixelMatrix() {
        mValueToPixel.set(mMatrixValueToPx);
        mValueToPixel.postConcat(mViewPortHandler.getMatrixTouch());
        mValueToPixel.postConcat(mMatrixOffset);
        return mValueToPixel;
    }

    /** Transforms {x0, y0, x1, y1, ...} from values to pixels in place. */
    public void pointValuesToPixel(float[] pts) {
        mMatrixValueToPx.mapPoints(pts);
        mViewPortHandler.getMatrixTouch().mapPoints(pts);
        mMatrixOffset.mapPoints(pts);
    }

    /** Transforms {x0, y0, x1, y1, ...} from pixels to values in place. */
    public void pixelsToValue(float[] pixels) {
        mMatrixOffset.invert(mInverse);
        mInverse.mapPoints(pixels);
        mViewPortHandler.getMatrixTouch().invert(mInverse);
        mInverse.mapPoints(pixels);
        mMatrixValueToPx.invert(mInverse);
        mInverse.mapPoints(pixels);
    }

    public void pathValueToPixel(Path path) {
        path.transform(mMatrixValueToPx);
        path.transform(mViewPortHandler.getMatrixTouch());
        path.transform(mMatrixOffset);
    }

    public void rectValueToPixel(RectF r) {
        mMatrixValueToPx.mapRect(r);
        mViewPortHandler.getMatrixTouch().mapRect(r);
        mMatrixOffset.mapRect(r);
    }

    /** Like rectValueToPixel, with the top and bottom values scaled by phaseY first. */
    public void rectToPixelPhase(RectF r, float phaseY) {
        r.top *= phaseY;
        r.bottom *= phaseY;
        rectValueToPixel(r);
    }

    /** The pixel position of the value pair (x, y). */
    public MPPointD getPixelForValues(float x, float y) {
        float[] pts = new float[]{x, y};
        pointValuesToPixel(pts);
        return MPPointD.getInstance(pts[0], pts[1]);
    }

    /** The values at the pixel position (x, y). */
    public MPPointD getValuesByTouchPoint(float x, float y) {
        float[] pts = new float[]{x, y};
        pixelsToValue(pts);
        return MPPointD.getInstance(pts[0], pts[1]);
    }

    /**
     * Pixel positions {x, high, x, low} of the entries from..to (inclusive) of the data set, with
     * the y values scaled by phaseY.
     */
    public float[] generateTransformedValuesCandle(ICandleDataSet data, float phaseX, float phaseY,
                                                   int from, int to) {
        int count = (int) ((to - from) * phaseX + 1) * 2;
        if (count < 0) count = 0;
        float[] buffer = new float[count];
        for (int j = 0; j < count; j += 2) {
            CandleEntry e = data.getEntryForIndex(j / 2 + from);
            if (e != null) {
                buffer[j] = e.getX();
                buffer[j + 1] = e.getHigh() * phaseY;
            }
        }
        getValueToPixelMatrix().mapPoints(buffer);
        return buffer;
    }
}
