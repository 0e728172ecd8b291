/*
 * Copies the seven chart fields shared by the quote models, from area through l8, onto an existing
 * QuoteData, from either another QuoteData or a WinData.
 */
package com.nortevio.stock.vachart.util;

import com.nortevio.stock.vachart.model.QuoteData;
import com.nortevio.stock.chartmeta.model.WinData;

public class QuoteCopyUtil {
    public static void copyQuoteData(QuoteData dest, QuoteData src) {
        dest.area = src.area;
        dest.vertical = src.vertical;
        dest.l1 = src.l1;
        dest.l3 = src.l3;
        dest.strong = src.strong;
        dest.l6 = src.l6;
        dest.l8 = src.l8;
    }

    /**
     * The field list matches copyQuoteData field for field.
     */
    public static void copyWinData(QuoteData dest, WinData src) {
        dest.area = src.area;
        dest.vertical = src.vertical;
        dest.l1 = src.l1;
        dest.l3 = src.l3;
        dest.strong = src.strong;
        dest.l6 = src.l6;
        dest.l8 = src.l8;
    }
}
