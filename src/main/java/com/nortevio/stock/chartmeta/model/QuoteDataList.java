/*
 * Wraps a list of quotes plus category info, reading the list from the JSON key "datas".
 */
package com.nortevio.stock.chartmeta.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * 行情数据的列表.
 */
public class QuoteDataList {

    @SerializedName("datas")
    public List<QuoteData> data = new ArrayList<>();
    public CategoryInfo info;

    /**
     * Builds a new list holding the same QuoteData elements and info.
     */
    public QuoteDataList copy() {
        QuoteDataList quoteDataList = new QuoteDataList();
        quoteDataList.data = new ArrayList<>(data);
        quoteDataList.info = info;
        return quoteDataList;
    }
}
