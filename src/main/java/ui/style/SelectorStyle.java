/*
 * Mutable bag of display settings for a selector: visibility switches, colours, sizes, selection
 * state and several point arrays. Each is a public field with plain getters and setters. No setter
 * validates or copies its argument; arrays and lists are stored and returned as the same
 * references, so changing an array after passing it in also changes the style. Colours are packed
 * ARGB ints, as used by android.graphics.Color.
 */
package ui.style;

import android.graphics.Color;

import com.soltetec.meta.R;

import java.util.List;
import java.util.Map;

public class SelectorStyle {
    /**
     * Every visibility switch defaults to true, so a new style has all five enabled until a setter
     * clears one.
     */
    public boolean showLabel = true;
    public boolean showRing = true;
    public boolean showDots = true;
    public boolean showGrid = true;
    public boolean showShadow = true;

    /**
     * ARGB literal with alpha 0xFF, which is opaque black.
     */
    public int backgroundColor = 0xFF000000;
    /**
     * Color.parseColor accepts #RRGGBB or #AARRGGBB, so the six-digit accent below gets full
     * alpha; a malformed string would throw IllegalArgumentException while the style is being
     * constructed.
     */
    public int textColor = Color.parseColor("#FF333333");
    public int accentColor = Color.parseColor("#EC9729");
    /**
     * Starts at -1, below any array index, and getSelectedIndex returns it unchanged until
     * setSelectedIndex replaces it.
     */
    public int selectedIndex = -1;
    public int textSize = 16;
    public int padding = 8;
    /**
     * Default resource id from the app's generated R class, replaceable through setIconRes.
     */
    public int iconRes = R.mipmap.ic_select_circle;
    public List<int[]> segments;
    public int[] valuePoints;
    public int[] startPoints;

    public int[] endPoints;
    public Map<String, String> extras;
    public int[] keyPoints;
    public int currentPosition = 0;
    public boolean clickable = false;
    /**
     * Also starts at -1, like selectedIndex.
     */
    public int hiddenValue = -1;

    public boolean dragging = false;
    /**
     * Opaque red here and opaque white below, both as ARGB literals.
     */
    public int highlightColor = 0xFFFF0000;
    public int focusColor = 0xFFFFFFFF;

    public SelectorStyle() {
    }

    public void clearValues(int[] values) {}

    /**
     * endPoints and startPoints are set independently, and nothing here checks that their lengths
     * match.
     */
    public void setEndPoints(int[] endPoints) {
        this.endPoints = endPoints;
    }

    public void setStartPoints(int[] startPoints) {
        this.startPoints = startPoints;
    }

    public void setHiddenValue(int hiddenValue) {
        this.hiddenValue = hiddenValue;
    }

    public void setFocusColor(int focusColor) {
        this.focusColor = focusColor;
    }

    public void setHighlightColor(int highlightColor) {
        this.highlightColor = highlightColor;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public void setAccentColor(int accentColor) {
        this.accentColor = accentColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    /**
     * Keeps the caller's list object itself, so later edits to that list show up through
     * getSegments.
     */
    public void setSegments(List<int[]> segments) {
        this.segments = segments;
    }

    public void setValuePoints(int[] valuePoints) {
        this.valuePoints = valuePoints;
    }

    public void setDragging(boolean dragging) {
        this.dragging = dragging;
    }

    public void setShowShadow(boolean showShadow) {
        this.showShadow = showShadow;
    }

    public void setShowLabel(boolean showLabel) {
        this.showLabel = showLabel;
    }

    public void setShowRing(boolean showRing) {
        this.showRing = showRing;
    }

    public void setShowDots(boolean showDots) {
        this.showDots = showDots;
    }

    public void setShowGrid(boolean showGrid) {
        this.showGrid = showGrid;
    }

    /**
     * Stores the argument into keyPoints by reference, and getKeyPoints returns that same array.
     */
    public void setKeyPoints(int[] labelPoints) {
        this.keyPoints = labelPoints;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public void setPadding(int padding) {
        this.padding = padding;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public int getAccentColor() {
        return accentColor;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getHighlightColor() {
        return highlightColor;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getFocusColor() {
        return focusColor;
    }

    public int[] getEndPoints() {
        return endPoints;
    }

    public int[] getStartPoints() {
        return startPoints;
    }

    public int getHiddenValue() {
        return hiddenValue;
    }

    public List<int[]> getSegments() {
        return segments;
    }

    public int[] getValuePoints() {
        return valuePoints;
    }

    public boolean isDragging() {
        return dragging;
    }

    public boolean isShowShadow() {
        return showShadow;
    }

    public boolean isShowLabel() {
        return showLabel;
    }

    public boolean isShowRing() {
        return showRing;
    }

    public boolean isShowDots() {
        return showDots;
    }

    public boolean isShowGrid() {
        return showGrid;
    }

    public int[] getKeyPoints() {
        return keyPoints;
    }

    public int getTextSize() {
        return textSize;
    }

    public int getPadding() {
        return padding;
    }

    public boolean isClickable() {
        return clickable;
    }

    public Map<String, String> getExtras() {
        return extras;
    }
}
