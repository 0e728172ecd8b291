/*
 * Copies the seven indicator fields (area, vertical, l1, l3, strong, l6, l8) into a QuoteData,
 * either from another QuoteData or from a WinData.
 */
package com.nortevio.stock.chartmeta.util;

import com.nortevio.stock.chartmeta.model.QuoteData;
import com.nortevio.stock.chartmeta.model.WinData;

public class QuoteDataCopier {

    /**
     * Copies only the seven indicator fields from src into dest. Prices and dates are
     * untouched.
     */
    public static void copyFrom(QuoteData dest, QuoteData src) {
        dest.area = src.area;
        dest.vertical = src.vertical;
        dest.l1 = src.l1;
        dest.l3 = src.l3;
        dest.strong = src.strong;
        dest.l6 = src.l6;
        dest.l8 = src.l8;
    }

    /**
     * Same seven fields as copyFrom, read from a WinData. Prices and dates of data are left as
     * they were.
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
