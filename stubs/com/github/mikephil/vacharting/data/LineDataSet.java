// Stand-in for the vendored MPAndroidChart 3.x fork "vacharting" (com.github.mikephil.vacharting), not served by any registry: only the members this app calls.
package com.github.mikephil.vacharting.data;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import com.github.mikephil.vacharting.formatter.IFillFormatter;
import com.github.mikephil.vacharting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.vacharting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/** A line: drawing mode, circles, dashes, fill. */
public class LineDataSet extends LineRadarDataSet<Entry> implements ILineDataSet {

    public enum Mode {
        LINEAR,
        STEPPED,
        CUBIC_BEZIER,
        HORIZONTAL_BEZIER
    }

    private Mode mMode = Mode.LINEAR;
    private List<Integer> mCircleColors;
    private int mCircleHoleColor = Color.WHITE;
    private float mCircleRadius = 8f;
    private float mCircleHoleRadius = 4f;
    private float mCubicIntensity = 0.2f;
    private DashPathEffect mDashPathEffect = null;
    private boolean mDrawCircles = true;
    private boolean mDrawCircleHole = true;
    /**
     * Starts as null in this stub, so getFillFormatter returns null until a formatter is set; the
     * library instead starts with a DefaultFillFormatter.
     */
    private IFillFormatter mFillFormatter;

    public LineDataSet(List<Entry> yVals, String label) {
        super(yVals, label);
        mCircleColors = new ArrayList<>();
        mCircleColors.add(Color.rgb(140, 234, 255));
    }

    @Override
    public DataSet<Entry> copy() {
        List<Entry> entries = new ArrayList<>();
        for (Entry e : mValues) entries.add(e.copy());
        LineDataSet copied = new LineDataSet(entries, getLabel());
        copy(copied);
        return copied;
    }

    protected void copy(LineDataSet target) {
        super.copy((LineRadarDataSet<?>) target);
        target.mCircleColors = mCircleColors;
        target.mCircleHoleColor = mCircleHoleColor;
        target.mCircleHoleRadius = mCircleHoleRadius;
        target.mCircleRadius = mCircleRadius;
        target.mCubicIntensity = mCubicIntensity;
        target.mDashPathEffect = mDashPathEffect;
        target.mDrawCircleHole = mDrawCircleHole;
        target.mDrawCircles = mDrawCircles;
        target.mMode = mMode;
        target.mFillFormatter = mFillFormatter;
    }

    @Override
    public Mode getMode() {
        return mMode;
    }

    public void setMode(Mode mode) {
        mMode = mode;
    }

    @Override
    public float getCubicIntensity() {
        return mCubicIntensity;
    }

    /** Radius in dp. */
    public void setCircleRadius(float radius) {
        // A radius below 1 dp is dropped silently here and the old radius stays, while the library
        // also logs an error for it.
        if (radius >= 1f) mCircleRadius = Utils.convertDpToPixel(radius);
    }

    @Override
    public float getCircleRadius() {
        return mCircleRadius;
    }

    @Override
    public float getCircleHoleRadius() {
        return mCircleHoleRadius;
    }

    public void enableDashedLine(float lineLength, float spaceLength, float phase) {
        mDashPathEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    @Override
    public boolean isDashedLineEnabled() {
        return mDashPathEffect != null;
    }

    @Override
    public DashPathEffect getDashPathEffect() {
        return mDashPathEffect;
    }

    public void setDrawCircles(boolean enabled) {
        this.mDrawCircles = enabled;
    }

    @Override
    public boolean isDrawCirclesEnabled() {
        return mDrawCircles;
    }

    public List<Integer> getCircleColors() {
        return mCircleColors;
    }

    @Override
    public int getCircleColor(int index) {
        return mCircleColors.get(index % mCircleColors.size());
    }

    @Override
    public int getCircleColorCount() {
        return mCircleColors.size();
    }

    public void setCircleColors(List<Integer> colors) {
        mCircleColors = colors;
    }

    public void setCircleColors(int... colors) {
        List<Integer> list = new ArrayList<>();
        for (int c : colors) list.add(c);
        mCircleColors = list;
    }

    public void setCircleColor(int color) {
        resetCircleColors();
        mCircleColors.add(color);
    }

    public void resetCircleColors() {
        if (mCircleColors == null) mCircleColors = new ArrayList<>();
        mCircleColors.clear();
    }

    public void setCircleHoleColor(int color) {
        mCircleHoleColor = color;
    }

    @Override
    public int getCircleHoleColor() {
        return mCircleHoleColor;
    }

    public void setDrawCircleHole(boolean enabled) {
        mDrawCircleHole = enabled;
    }

    @Override
    public boolean isDrawCircleHoleEnabled() {
        return mDrawCircleHole;
    }

    /** Old name of setCircleRadius (radius in dp). */
    public void setCircleSize(float size) {
        setCircleRadius(size);
    }

    public void setFillFormatter(IFillFormatter formatter) {
        // Null is stored as it is in this stub, whereas the library replaces a null formatter with
        // a new DefaultFillFormatter.
        mFillFormatter = formatter;
    }

    @Override
    public IFillFormatter getFillFormatter() {
        return mFillFormatter;
    }

    /** Same as setCircleHoleColor. */
    public void setCircleColorHole(int color) {
        setCircleHoleColor(color);
    }
}
