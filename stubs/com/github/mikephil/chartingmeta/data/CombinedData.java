// Stand-in for the vendored MPAndroidChart 3.x fork "chartingmeta" (com.github.mikephil.chartingmeta), not served by any registry: only the members this app calls.
package com.github.mikephil.chartingmeta.data;

import com.github.mikephil.chartingmeta.data.tag.TagData;
import com.github.mikephil.chartingmeta.highlight.Highlight;
import com.github.mikephil.chartingmeta.interfaces.datasets.IBarLineScatterCandleBubbleDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Data of a combined chart: one data object per kind (line, bar, scatter, candle, bubble). The
 * data sets of this object are all sets of all parts; the bounds cover all of them.
 */
public class CombinedData extends BarLineScatterCandleBubbleData<IBarLineScatterCandleBubbleDataSet<? extends Entry>> {

    private LineData mLineData;
    private BarData mBarData;
    private ScatterData mScatterData;
    private CandleData mCandleData;
    private BubbleData mBubbleData;
    private TagData mTagData;

    public CombinedData() {
        super();
    }

    public void setData(LineData data) {
        mLineData = data;
        notifyDataChanged();
    }

    public void setData(BarData data) {
        mBarData = data;
        notifyDataChanged();
    }

    public void setData(ScatterData data) {
        mScatterData = data;
        notifyDataChanged();
    }

    public void setData(CandleData data) {
        mCandleData = data;
        notifyDataChanged();
    }

    public void setData(BubbleData data) {
        mBubbleData = data;
        notifyDataChanged();
    }

    /** Fork addition: tag data drawn by the tag renderer. */
    public void setData(TagData data) {
        mTagData = data;
        notifyDataChanged();
    }

    @Override
    public void calcMinMax() {
        if (mDataSets == null) mDataSets = new ArrayList<>();
        mDataSets.clear();
        mYMax = -Float.MAX_VALUE;
        mYMin = Float.MAX_VALUE;
        mXMax = -Float.MAX_VALUE;
        mXMin = Float.MAX_VALUE;
        mLeftAxisMax = -Float.MAX_VALUE;
        mLeftAxisMin = Float.MAX_VALUE;
        mRightAxisMax = -Float.MAX_VALUE;
        mRightAxisMin = Float.MAX_VALUE;
        for (ChartData<?> data : getAllData()) {
            data.calcMinMax();
            for (Object set : data.getDataSets()) {
                @SuppressWarnings("unchecked")
                IBarLineScatterCandleBubbleDataSet<? extends Entry> s = (IBarLineScatterCandleBubbleDataSet<? extends Entry>) set;
                mDataSets.add(s);
                calcMinMax(s);
            }
        }
    }

    public LineData getLineData() {
        return mLineData;
    }

    public BarData getBarData() {
        return mBarData;
    }

    public ScatterData getScatterData() {
        return mScatterData;
    }

    public CandleData getCandleData() {
        return mCandleData;
    }

    public BubbleData getBubbleData() {
        return mBubbleData;
    }

    public TagData getTagData() {
        return mTagData;
    }

    /** The non-null parts, in the order line, bar, scatter, candle, bubble, tag. */
    public List<BarLineScatterCandleBubbleData> getAllData() {
        List<BarLineScatterCandleBubbleData> data = new ArrayList<>();
        if (mLineData != null) data.add(mLineData);
        if (mBarData != null) data.add(mBarData);
        if (mScatterData != null) data.add(mScatterData);
        if (mCandleData != null) data.add(mCandleData);
        if (mBubbleData != null) data.add(mBubbleData);
        if (mTagData != null) data.add(mTagData);
        return data;
    }

    public BarLineScatterCandleBubbleData getDataByIndex(int index) {
        List<BarLineScatterCandleBubbleData> all = getAllData();
        return index >= 0 && index < all.size() ? all.get(index) : null;
    }

    public int getDataIndex(ChartData data) {
        return getAllData().indexOf(data);
    }

    @Override
    public void notifyDataChanged() {
        if (mLineData != null) mLineData.notifyDataChanged();
        if (mBarData != null) mBarData.notifyDataChanged();
        if (mCandleData != null) mCandleData.notifyDataChanged();
        if (mScatterData != null) mScatterData.notifyDataChanged();
        if (mBubbleData != null) mBubbleData.notifyDataChanged();
        if (mTagData != null) mTagData.notifyDataChanged();
        calcMinMax();
    }

    /** The entry of the highlight: its data index selects the part, its set index the set. */
    @Override
    public Entry getEntryForHighlight(Highlight highlight) {
        BarLineScatterCandleBubbleData data = getDataByIndex(highlight.getDataIndex());
        if (data == null || highlight.getDataSetIndex() >= data.getDataSetCount()) return null;
        IBarLineScatterCandleBubbleDataSet<? extends Entry> set =
                (IBarLineScatterCandleBubbleDataSet<? extends Entry>) data.getDataSets().get(highlight.getDataSetIndex());
        List<? extends Entry> entries = set.getEntriesForXValue(highlight.getX());
        for (Entry e : entries) {
            if (e.getY() == highlight.getY() || Float.isNaN(highlight.getY())) return e;
        }
        // When no entry at that x matches the highlight's y, this stub falls back to the first
        // entry at that x, whereas MPAndroidChart's CombinedData returns null in that case.
        return entries.isEmpty() ? null : entries.get(0);
    }
}
