/*
 * Adds highlight styling on top of DataSet's entry list: one highlight color plus an on/off flag,
 * text color and background color for a highlight label. The interface getters expose these
 * values, the setters change them at any time, and copy pushes all four into another data set of
 * this family.
 */
package com.github.mikephil.chartingmeta.data;

import android.graphics.Color;

import com.github.mikephil.chartingmeta.interfaces.datasets.IBarLineScatterCandleBubbleDataSet;

import java.util.List;

public abstract class BarLineScatterCandleBubbleDataSet<T extends Entry>
        extends DataSet<T> implements IBarLineScatterCandleBubbleDataSet<T> {

    /**
     * Public and non-final, so copy and outside code may assign it directly, bypassing
     * setHighLightColor.
     */
    public int mHighLightColor = Color.rgb(255, 187, 115);

    private boolean enableHighlightLabel = true;//是否显示高亮label，默认为true
    private int highlightLabelColor = Color.parseColor("#ffffff");//高亮label颜色，默认为白色
    private int highlightLabelBgColor = Color.parseColor("#ff0000");//高亮label背景色，默认为红色


    public BarLineScatterCandleBubbleDataSet(List<T> yVals, String label) {
        super(yVals, label);
    }

    /**
     * Copies from this object into the argument, not the reverse, and only these four highlight
     * fields. The raw parameter type accepts a data set of any entry type, and a null argument
     * throws NullPointerException.
     */
    public void copy(BarLineScatterCandleBubbleDataSet barLineScatterCandleBubbleDataSet) {
        barLineScatterCandleBubbleDataSet.mHighLightColor = mHighLightColor;
        barLineScatterCandleBubbleDataSet.enableHighlightLabel = enableHighlightLabel;
        barLineScatterCandleBubbleDataSet.highlightLabelColor = highlightLabelColor;
        barLineScatterCandleBubbleDataSet.highlightLabelBgColor = highlightLabelBgColor;
    }

    @Override
    public int getHighLightColor() {
        return mHighLightColor;
    }

    @Override
    public int getHighLightLabelBgColor() {
        return highlightLabelBgColor;
    }

    @Override
    public int getHighLightLabelColor() {
        return highlightLabelColor;
    }

    @Override
    public boolean isEnableHighlightLabel() {
        return enableHighlightLabel;
    }

    public void setEnableHighlightLabel(boolean enableHighlightLabel) {
        this.enableHighlightLabel = enableHighlightLabel;
    }


    public void setHighLightColor(int color) {
        mHighLightColor = color;
    }

    /**
     * Expects a packed ARGB int, such as one returned by Color.parseColor.
     */
    public void setHighlightLabelBgColor(int highlightLabelBgColor) {
        this.highlightLabelBgColor = highlightLabelBgColor;
    }

    public void setHighlightLabelColor(int highlightLabelColor) {
        this.highlightLabelColor = highlightLabelColor;
    }
}
