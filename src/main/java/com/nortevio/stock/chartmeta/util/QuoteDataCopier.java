package com.nortevio.stock.chartmeta.util;

import com.nortevio.stock.chartmeta.model.QuoteData;
import com.nortevio.stock.chartmeta.model.WinData;

public class QuoteDataCopier {

    /**
     * Copies only the seven indicator fields from data2 into data1. Prices and dates are
     * untouched.
     */
    public static void copyFrom(QuoteData data1, QuoteData data2) {
        data1.area = data2.area;
        data1.vertical = data2.vertical;
        data1.l1 = data2.l1;
        data1.l3 = data2.l3;
        data1.strong = data2.strong;
        data1.l6 = data2.l6;
        data1.l8 = data2.l8;
    }

    /**
     * Same field set as copyFrom; keep the two lists in step.
     */
    public static void copyFromWin(QuoteData data, WinData winData) {
        data.area = winData.area;
        data.vertical = winData.vertical;
        data.l1 = winData.l1;
        data.l3 = winData.l3;
        data.strong = winData.strong;
        data.l6 = winData.l6;
        data.l8 = winData.l8;
    }
}
