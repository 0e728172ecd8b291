/*
 * Supports numbered markers on quote bars. markNineTrans writes a count into nineTransPositionType
 * of the bars leading up to a marked bar, and findNineTransData looks up extra marker data for a
 * bar by its formatted trade date.
 */
package app.chart9;

import com.nortevio.stock.chartmeta.model.LineType;
import com.nortevio.stock.chartmeta.model.NineTransData;
import com.nortevio.stock.chartmeta.model.QuoteData;
import com.nortevio.stock.chartmeta.util.StockUtils;

import app.chart3.IndexHolder;

import java.util.HashMap;
import java.util.List;

public class NineTransHelper {
    // Numbers the bars leading up to index j, unless one of them already carries the same mark
    public static void markNineTrans(List<QuoteData> data, int j, int type, boolean isLeft) {
        // Example: type 9, j 10 and isLeft true give start 2, so bars 2 to 9 get 1 to 8 and bar 10
        // gets 9; with isLeft false they get -1 to -8. If a bar in that range already holds type,
        // bar j is reset to 0 instead.
        int sub = Math.abs(type) - 1;
        int start = j - sub;
        if (start < 0 || start >= data.size() - 1) return;
        boolean isBreak = false;
        for (int i = start; i < j; i++) {
            if (i < data.size() - 1 && data.get(i).nineTransPositionType.getValue() == type) {
                isBreak = true;
                break;
            }
        }
        if (isBreak) {
            data.get(j).nineTransPositionType = new IndexHolder(0);
        } else {
            int index = 1;
            if (!isLeft) index = -1;
            for (int i = start; i < j; i++) {
                QuoteData qd = data.get(i);
                int newIndex;
                if (isLeft) {
                    newIndex = index + 1;
                } else {
                    newIndex = index - 1;
                }
                qd.nineTransPositionType = new IndexHolder(index);
                index = newIndex;
            }
            data.get(j).nineTransPositionType = new IndexHolder(type);
        }
    }

    /**
     * index must lie within quoteDataList. A null quote, a null date or an unknown key returns
     * null.
     */
    public static NineTransData findNineTransData(List<QuoteData> quoteDataList, HashMap<String, NineTransData> map, int index, LineType lineType) {
        if (quoteDataList.get(index) == null || quoteDataList.get(index).tradeDate == null) return null;
        String timeKey = quoteDataList.get(index).tradeDate.toString(StockUtils.getDatePattern(lineType));
        if (!map.containsKey(timeKey)) return null;
        return map.get(timeKey);
    }
}
