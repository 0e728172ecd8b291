package com.nortevio.stock.chartmeta.util;

import com.nortevio.stock.chartmeta.model.QuoteData;
import com.google.common.base.Function;

import java.util.List;

public class QuoteValueExtractor {

    /**
     * 从 datas 的 from (inclusive) 到 to (exclusive) 提取出每个 Function 计算出的值, 保存到返回数组的对应位置
     *
     * @param datas           要计算的 QuoteData 列表
     * @param from            开始计算的 datas index
     * @param to              结束计算的 datas index exclusive
     * @param valueExtractors 指定要计算列的提取函数
     *
     * @return 一个二维数组
     */
    @SafeVarargs
    public static float[][] extractColumns(List<QuoteData> datas, int from, int to, Function<QuoteData, Float>... valueExtractors) {
        final int columnCount = valueExtractors.length;
        // Rows are indexed from 0 relative to from, e.g. from=5, to=8 gives length 3. If to <
        // from, this throws NegativeArraySizeException.
        final float[][] columns = new float[columnCount][to - from];
        if (columnCount == 0) return columns;

        int index = 0;
        for (int i = from; i < to; i++) {
            final QuoteData data = datas.get(i);
            for (int j = 0; j < columnCount; j++) {
                if (data != null) {
                    // A null bar yields NaN in every column. An extractor returning null throws
                    // NullPointerException on unboxing.
                    columns[j][index] = valueExtractors[j].apply(data);
                } else {
                    columns[j][index] = Float.NaN;
                }
            }
            index += 1;
        }

        return columns;
    }
}
