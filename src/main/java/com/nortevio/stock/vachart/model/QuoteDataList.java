/*
 * Converts chart bar lists between this package's QuoteData and the chartmeta QuoteData kept by
 * the store, field by field in both directions. Each direction walks the list and converts every
 * bar with the matching static method, sharing the CategoryInfo reference instead of copying it.
 * copy gives a second list over the same bars.
 */
package com.nortevio.stock.vachart.model;

import com.nortevio.stock.chartmeta.model.CategoryInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 行情数据的列表, holding vachart bars (the chartmeta QuoteDataList holds chartmeta bars).
 * The local k-line store (app.chart.store.KLineStore) keeps chartmeta bars: fromStore/toStore
 * copy the stored fields across.
 */
public class QuoteDataList {

    /**
     * Public and replaceable; fromStore leaves it null when the stored list had none.
     */
    public List<QuoteData> data = new ArrayList<>();
    public CategoryInfo info;

    public QuoteDataList copy() {
        QuoteDataList quoteDataList = new QuoteDataList();
        // A new list holding the same QuoteData elements.
        quoteDataList.data = new ArrayList<>(data);
        // Both lists point at the same CategoryInfo object.
        quoteDataList.info = info;
        return quoteDataList;
    }

    /** Null gives null. */
    public static QuoteDataList fromStore(com.nortevio.stock.chartmeta.model.QuoteDataList stored) {
        if (stored == null) return null;
        QuoteDataList list = new QuoteDataList();
        list.info = stored.info;
        // Null stays null rather than becoming an empty list, so the difference survives a round
        // trip.
        list.data = null;
        if (stored.data != null) {
            list.data = new ArrayList<>();
            // Null elements convert to null and keep their index.
            for (com.nortevio.stock.chartmeta.model.QuoteData q : stored.data) list.data.add(fromStore(q));
        }
        return list;
    }

    public com.nortevio.stock.chartmeta.model.QuoteDataList toStore() {
        com.nortevio.stock.chartmeta.model.QuoteDataList list = new com.nortevio.stock.chartmeta.model.QuoteDataList();
        list.info = info;
        list.data = null;
        if (data != null) {
            list.data = new ArrayList<>();
            // Same per-element conversion as fromStore, in the other direction.
            for (QuoteData q : data) list.data.add(toStore(q));
        }
        return list;
    }

    /** Null gives null. */
    public static QuoteData fromStore(com.nortevio.stock.chartmeta.model.QuoteData s) {
        if (s == null) return null;
        QuoteData q = new QuoteData();
        // Fourteen fields are copied; a field added to either class is lost here unless it is also
        // copied here and in toStore.
        q.open = s.open; q.high = s.high; q.low = s.low; q.close = s.close; q.preClose = s.preClose;
        q.hfqClose = s.hfqClose; q.status = s.status; q.avg = s.avg; q.volume = s.volume; q.amount = s.amount;
        q.fqType = s.fqType; q.bs = s.bs; q.tradeDate = s.tradeDate; q.quotePrice = s.quotePrice;
        return q;
    }

    /** Null gives null. */
    public static com.nortevio.stock.chartmeta.model.QuoteData toStore(QuoteData s) {
        // Null input gives null, so a null bar keeps its place in the converted list.
        if (s == null) return null;
        com.nortevio.stock.chartmeta.model.QuoteData q = new com.nortevio.stock.chartmeta.model.QuoteData();
        q.open = s.open; q.high = s.high; q.low = s.low; q.close = s.close; q.preClose = s.preClose;
        q.hfqClose = s.hfqClose; q.status = s.status; q.avg = s.avg; q.volume = s.volume; q.amount = s.amount;
        q.fqType = s.fqType; q.bs = s.bs; q.tradeDate = s.tradeDate; q.quotePrice = s.quotePrice;
        return q;
    }
}
