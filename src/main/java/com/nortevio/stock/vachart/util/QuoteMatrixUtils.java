/*
 * Copies float values from a range of quotes into a matrix with one row per extractor function,
 * for use as per-field series.
 */
package com.nortevio.stock.vachart.util;

import com.nortevio.stock.vachart.model.QuoteData;
import com.google.common.base.Function;

import java.lang.reflect.Array;
import java.util.List;

public class QuoteMatrixUtils {
    public static float[][] extractFloatMatrix(List<QuoteData> quotes, int startIndex,
                                               int stopIndex, Function<QuoteData, Float>... extractor) {
        int stockIndexCount = extractor.length;
        // The matrix has one row per extractor and one column per quote in [startIndex,
        // stopIndex). For start 10, stop 15 and two extractors it is 2 by 5, and array[1][0] comes
        // from quote 10. With no extractors it has zero rows.
        float[][] array = (float[][]) Array.newInstance(float.class, stockIndexCount, stopIndex - startIndex);
        if (stockIndexCount == 0) {
            return array;
        }

        for (int i = startIndex, j = 0; i < stopIndex; i++, j++) {
            QuoteData data = quotes.get(i);
            for (int k = 0; k < stockIndexCount; k++) {
                if (data != null) {
                    array[k][j] = extractor[k].apply(data);
                } else {
                    // A null quote yields NaN in every row for its column, so the columns stay
                    // aligned with the quote indices.
                    array[k][j] = Float.NaN;
                }
            }
        }
        return array;
    }
}
