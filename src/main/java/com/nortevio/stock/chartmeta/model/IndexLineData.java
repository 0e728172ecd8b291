/*
 * Holds one indicator line for a chart: a float series plus drawing attributes such as a color,
 * per-item colors, bar or line style, dash, reverse drawing and a percentage. Instances come from
 * several constructors or from Builder. Afterwards the series is grown or overwritten in place by
 * addLatest, updateData and updateOrAddData, which swap in a new array whenever the series must
 * grow. copy and copyAndAdd produce new instances that carry only the name, colors and bar style,
 * each with its own series. All fields are public and are changed directly, so every holder of a
 * reference sees the same state.
 */
package com.nortevio.stock.chartmeta.model;

import com.nortevio.stock.chartmeta.util.FloatArrayUtils;

import java.util.Arrays;
import java.util.List;

/**
 * Desc: 这个类主要用来作为 指标线的matedata
 */

public class IndexLineData {
    private static final String TAG = "IndexLineData";

    public String name;
    public float[] data;
    public int color;
    public int[] colors;
    public boolean barLine;
    public boolean drawDash = false;
    public String indexType;//指标类型
    public float percentage = 0f;
    public boolean isReverseDrawing;
    public List<Long> moodColorTime;
    public boolean isSetItemBarWidth;

    /**
     * Appends data after the current series by allocating an array of the combined length. Null or
     * empty input leaves the series untouched. Example: a series of length 3 plus 2 values gives
     * length 5, with the new values at indexes 3 and 4.
     */
    public void addLatest(float[] data) {
        if (data == null || data.length == 0)
            return;

        float[] temp = new float[this.data.length + data.length];
        System.arraycopy(this.data, 0, temp, 0, this.data.length);
        System.arraycopy(data, 0, temp, this.data.length, data.length);
        this.data = temp;
    }

    //做数据的拷贝
    public IndexLineData copy() {
        // Only name, color, colors, barLine and data are carried over. data is duplicated with
        // Arrays.copyOf, so later writes do not reach this instance, while the colors array is
        // shared.
        IndexLineData lineData = new IndexLineData();
        lineData.name = name;
        lineData.color = color;
        lineData.colors = colors;
        lineData.barLine = barLine;
        lineData.data = Arrays.copyOf(data, data.length);
        return lineData;
    }

    /**
     * Works like copy, but the new series comes from FloatArrayUtils.append with value added. This
     * instance's data reference is not reassigned.
     */
    public IndexLineData copyAndAdd(float value) {
        IndexLineData lineData = new IndexLineData();
        lineData.name = name;
        lineData.color = color;
        lineData.colors = colors;
        lineData.barLine = barLine;
        lineData.data = FloatArrayUtils.append(data, value);
        return lineData;
    }


    public IndexLineData() {
    }

    /**
     * Always marks the line as a bar line; percentage stays 0 and drawDash stays false.
     */
    public IndexLineData(String name, float[] data, int color, String indexType, boolean isSetItemBarWidth) {
        this.indexType = indexType;
        this.name = name;
        this.data = data;
        this.color = color;
        this.barLine = true;
        this.isSetItemBarWidth = isSetItemBarWidth;

    }

    public IndexLineData(String name, float[] data, int color, boolean barLine, String indexType) {
        this.indexType = indexType;
        this.name = name;
        this.data = data;
        this.color = color;
        this.barLine = barLine;
    }

    public IndexLineData(String name, float[] data, int color, boolean barLine, String indexType, float percentage) {
        this.indexType = indexType;
        this.name = name;
        this.data = data;
        this.color = color;
        this.barLine = barLine;
        this.percentage = percentage;
    }

    /**
     * Delegates with an empty indexType, leaving percentage at 0.
     */
    public IndexLineData(String name, float[] data, int color, boolean barLine) {
        this(name, data, color, barLine, "");
    }

    public IndexLineData(String name, float[] data, int color) {
        this.name = name;
        this.data = data;
        this.color = color;
    }

    public IndexLineData(boolean drawDash, String name, float[] data, int color) {
        this.name = name;
        this.data = data;
        this.color = color;
        this.drawDash = drawDash;
    }

    /**
     * Only Builder.build calls this. isSetItemBarWidth has no builder field and stays false.
     */
    private IndexLineData(Builder builder) {
        name = builder.name;
        data = builder.data;
        color = builder.color;
        colors = builder.colors;
        barLine = builder.barLine;
        drawDash = builder.drawDash;
        indexType = builder.indexType;
        isReverseDrawing = builder.isReverseDrawing;
        moodColorTime = builder.moodColorTime;
        percentage = builder.percentage;
    }

    /**
     * 讲最近一个quotedata补全 or 添加
     */
    public void updateOrAddData(float[] value, int offsetX) {
        float[] result = data;
        int len = result.length;
        int temp = offsetX + value.length;
        // Which case runs depends on where the incoming values end. If offsetX + value.length fits
        // within the series, those slots are overwritten in place. For example, with length 5 and
        // offsetX 3, two values rewrite indexes 3 and 4.
        if (temp <= len) {
            for (int i = offsetX; i < temp; i++) {
                updateData(i, value[i - offsetX]);
            }
        } else if (len > offsetX) {
            result = new float[offsetX + value.length];
            System.arraycopy(data, 0, result, 0, data.length);
            System.arraycopy(value, 0, result, offsetX, value.length);
            data = result;
        } else if (len == offsetX) {
            addLatest(value);
        }
    }

    /**
     * Writes one slot. Positions past the last index are ignored rather than growing the array.
     */
    public void updateData(int posX, float value) {
        if (posX > data.length - 1) return;
        data[posX] = value;
    }

    public void setBarLine(boolean barLine) {
        this.barLine = barLine;
    }

    /**
     * Mutable collector for the private constructor; each setter returns this for chaining. Every
     * build result shares the builder's data, colors and moodColorTime references.
     */
    public static class Builder {
        public float[] data;
        public int color;
        public int[] colors;
        public boolean barLine;
        public String indexType;
        public String name;
        public boolean isReverseDrawing;
        public List<Long> moodColorTime;
        public float percentage;
        public boolean drawDash = false;

        public IndexLineData build() {
            return new IndexLineData(this);
        }

        public Builder setData(float[] data) {
            this.data = data;
            return this;
        }

        public Builder setColor(int color) {
            this.color = color;
            return this;
        }

        public Builder setColors(int[] colors) {
            this.colors = colors;
            return this;
        }

        public Builder setBarLine(boolean barLine) {
            this.barLine = barLine;
            return this;
        }

        public Builder setIndexType(String indexType) {
            this.indexType = indexType;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setDrawDash(boolean drawDash) {
            this.drawDash = drawDash;
            return this;
        }

        public Builder setReverseDrawing(boolean reverseDrawing) {
            isReverseDrawing = reverseDrawing;
            return this;
        }

        public Builder setMoodColorTime(List<Long> moodColorTime) {
            this.moodColorTime = moodColorTime;
            return this;
        }

        public Builder setPercentage(float percentage) {
            this.percentage = percentage;
            return this;
        }

    }
}
