// Stand-in for the vendored MPAndroidChart 3.x fork "chartingmeta" (com.github.mikephil.chartingmeta), not served by any registry: only the members this app calls.
package com.github.mikephil.chartingmeta.data;

import android.graphics.Color;

import com.github.mikephil.chartingmeta.interfaces.datasets.IScatterDataSet;
import com.github.mikephil.chartingmeta.renderer.scatter.IShapeRenderer;

import java.util.ArrayList;
import java.util.List;

/** Scatter points drawn by a shape renderer. */
public class ScatterDataSet extends LineScatterCandleRadarDataSet<Entry> implements IScatterDataSet {

    private float mShapeSize = 15f;
    /**
     * This starts as null here, so getShapeRenderer returns null until setShapeRenderer is called.
     * In MPAndroidChart, a scatter data set starts with a square shape renderer.
     */
    protected IShapeRenderer mShapeRenderer;
    private float mScatterShapeHoleRadius = 0f;
    private int mScatterShapeHoleColor = Color.TRANSPARENT;

    public ScatterDataSet(List<Entry> yVals, String label) {
        super(yVals, label);
    }

    @Override
    public DataSet<Entry> copy() {
        List<Entry> entries = new ArrayList<>();
        for (Entry e : mValues) entries.add(e.copy());
        ScatterDataSet copied = new ScatterDataSet(entries, getLabel());
        copy((LineScatterCandleRadarDataSet<?>) copied);
        copied.mShapeSize = mShapeSize;
        copied.mShapeRenderer = mShapeRenderer;
        copied.mScatterShapeHoleRadius = mScatterShapeHoleRadius;
        copied.mScatterShapeHoleColor = mScatterShapeHoleColor;
        return copied;
    }

    public void setScatterShapeSize(float size) {
        mShapeSize = size;
    }

    @Override
    public float getScatterShapeSize() {
        return mShapeSize;
    }

    public void setShapeRenderer(IShapeRenderer shapeRenderer) {
        mShapeRenderer = shapeRenderer;
    }

    @Override
    public IShapeRenderer getShapeRenderer() {
        return mShapeRenderer;
    }

    @Override
    public float getScatterShapeHoleRadius() {
        return mScatterShapeHoleRadius;
    }

    @Override
    public int getScatterShapeHoleColor() {
        return mScatterShapeHoleColor;
    }
}
