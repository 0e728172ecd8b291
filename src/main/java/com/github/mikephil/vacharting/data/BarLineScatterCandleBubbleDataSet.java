/*
 * Adds highlight styling on top of DataSet: a highlight color plus a highlight label with its own
 * text and background colors, read through the interface getters and changed through the setters.
 */
package com.github.mikephil.vacharting.data;

import android.graphics.Color;

import com.github.mikephil.vacharting.interfaces.datasets.IBarLineScatterCandleBubbleDataSet;

import java.util.List;

public abstract class BarLineScatterCandleBubbleDataSet<T extends Entry> extends DataSet<T>
        implements IBarLineScatterCandleBubbleDataSet<T> {

    /**
     * default highlight color
     */
    public int mHighLightColor = Color.rgb(255, 187, 115);

    /**
     * Passes the entries and label to DataSet unchanged; the highlight defaults are set afterwards
     * by the initializer block.
     */
    public BarLineScatterCandleBubbleDataSet(List<T> yVals, String label) {
        super(yVals, label);
    }

    @Override
    public int getHighLightColor() {
        return mHighLightColor;
    }

    private int highlightLabelBgColor;
    private int highlightLabelColor;
    /**
     * Starts true through the initializer block, so the label is enabled unless turned off.
     */
    private boolean enableHighlightLabel;

    @Override
    public boolean isEnableHighlightLabel() {
        return enableHighlightLabel;
    }

    public void setEnableHighlightLabel(boolean enableHighlightLabel) {
        this.enableHighlightLabel = enableHighlightLabel;
    }
    {
        // Instance initializers run after super(...) returns, so every constructor gets these
        // defaults: enabled, opaque white text, opaque red background.
        enableHighlightLabel = true;
        highlightLabelColor = Color.parseColor("#ffffff");
        highlightLabelBgColor = Color.parseColor("#ff0000");
    }
    /**
     * The public field can also be assigned directly, bypassing this setter.
     */
    public void setHighLightColor(int mHighLightColor) {
        this.mHighLightColor = mHighLightColor;
    }

    public void setHighlightLabelColor(int color){
        this.highlightLabelColor = color;
    }

    @Override
    public int getHighLightLabelColor() {
        return highlightLabelColor;
    }
    
    public void setHighlightLabelBgColor(int color){
        this.highlightLabelBgColor = color;
    }

    @Override
    public int getHighLightLabelBgColor() {
        return highlightLabelBgColor;
    }
}
