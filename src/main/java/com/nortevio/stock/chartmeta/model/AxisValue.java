/*
 * Holds one axis label. It keeps a value of type T, a position and usable width of type P, a label
 * colour, and whether a grid line is drawn there. The position constructors all chain to the
 * value-only constructor, which applies the white default colour, and then fill in their extra
 * fields. The colour constructor sets the value and the given colour directly and leaves position
 * and width null.
 */
package com.nortevio.stock.chartmeta.model;

import android.graphics.Color;

public abstract class AxisValue<T, P> {

    private static final int DEFAULT_LABEL_COLOR = Color.WHITE;
    public T value;

    /**
     * X轴的位置
     */
    public P position;

    /**
     * x轴可用宽度
     */
    public P availableWidth;
    /**
     * Holds an ARGB colour int; Color.WHITE unless the colour constructor or setLabelColor
     * supplies another.
     */
    public int labelColor;

    /**
     * Defaults to true; only the three-arg and four-arg constructors or setDrawGridLine change it.
     */
    public boolean isDrawGridLine = true;

    /**
     * Goes through the setters, so a subclass override of setValue or setLabelColor also runs
     * during construction.
     */
    public AxisValue(T value) {
        setValue(value);
        setLabelColor(DEFAULT_LABEL_COLOR);
    }

    public AxisValue(T value, P position) {
        this(value);
        this.position = position;
    }

    public AxisValue(T value, P position, boolean isDrawGridLine) {
        this(value);
        this.position = position;
        this.isDrawGridLine = isDrawGridLine;
    }

    public AxisValue(T value, P position, P availableWidth, boolean isDrawGridLine) {
        this(value);
        this.position = position;
        this.availableWidth = availableWidth;
        this.isDrawGridLine = isDrawGridLine;
    }

    /**
     * Does not chain to the value-only constructor. Position and availableWidth stay null and
     * isDrawGridLine keeps its true default.
     */
    public AxisValue(T value, int labelColor) {
        setValue(value);
        setLabelColor(labelColor);
    }

    public P getAvailableWidth() {
        return availableWidth;
    }

    public void setAvailableWidth(P availableWidth) {
        this.availableWidth = availableWidth;
    }

    public int getLabelColor() {
        return labelColor;
    }

    public P getPosition() {
        return position;
    }

    public T getValue() {
        return value;
    }

    public boolean isDrawGridLine() {
        return isDrawGridLine;
    }

    public void setDrawGridLine(boolean drawGridLine) {
        isDrawGridLine = drawGridLine;
    }

    public void setLabelColor(int labelColor) {
        this.labelColor = labelColor;
    }

    public void setPosition(P position) {
        this.position = position;
    }

    public void setValue(T value) {
        this.value = value;
    }
}
