/*
 * Bundles one named indicator's candle entries with drawing settings: increasing colour,
 * decreasing colour and bar spacing. The name and entries are fixed by the constructor. The
 * colours and spacing stay 0 until their setters are called.
 */
package com.nortevio.stock.chartmeta.model;

import com.github.mikephil.chartingmeta.data.CandleEntry;

import java.util.List;

public class IndexCandleData {
    private String indexName;
    private List<CandleEntry> mEntryList;
    /**
     * An int colour of 0 is fully transparent in Android.
     */
    private int decreasingColor;
    private int increasingColor;
    private float barSpace;

    /**
     * Keeps the caller's list itself; getEntryList returns that same list, so later changes to it
     * show through.
     */
    public IndexCandleData(String indexName, List<CandleEntry> mEntryList) {
        this.indexName = indexName;
        this.mEntryList = mEntryList;
    }

    public float getBarSpace() {
        return barSpace;
    }

    public int getDecreasingColor() {
        return decreasingColor;
    }

    public List<CandleEntry> getEntryList() {
        return mEntryList;
    }

    public int getIncreasingColor() {
        return increasingColor;
    }

    public String getIndexName() {
        return indexName;
    }

    public void setBarSpace(float barSpace) {
        this.barSpace = barSpace;
    }

    public void setDecreasingColor(int decreasingColor) {
        this.decreasingColor = decreasingColor;
    }

    public void setIncreasingColor(int increasingColor) {
        this.increasingColor = increasingColor;
    }
}
