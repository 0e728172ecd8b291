/*
 * Maintains 九转 counts stored on QuoteData rows. markNineTransPositions writes a counting sequence
 * into nineTransPositionType of the rows leading up to a given index and the count itself into
 * that row. getNineTransDataAt looks up a NineTransData for a row by its trade date formatted for
 * the line type.
 */
package app.chart7;

import app.chart.highlight.IntValueHolder;

import com.nortevio.stock.chartmeta.model.LineType;
import com.nortevio.stock.vachart.model.NineTransData;
import com.nortevio.stock.vachart.model.QuoteData;
import com.nortevio.stock.vachart.util.QuoteFormatUtil;

import java.util.HashMap;
import java.util.List;

/**
 * 九转数据处理工具类。
 */
public class NineTransPositionHelper {

    /**
     * 将九转计数标记到 list 中。
     * 若区间内已存在相同的九转数字，则当前位置标记为 0。
     */
    public static void markNineTransPositions(List<QuoteData> list, int curCount,
                                              int nineTransNum, boolean isBuy) {
        // The magnitude N of nineTransNum is the run length, covering rows indexStart..curCount,
        // while isBuy alone chooses the sign of the earlier counts. For example, nineTransNum 9
        // and curCount 20 give indexStart 12, rows 12..19 get 1..8 and row 20 gets 9; with -9 and
        // isBuy false they get -1..-8 and -9.
        int nineTransNumCount = Math.abs(nineTransNum);
        int indexStart = curCount - (nineTransNumCount - 1);
        // The list is left unchanged when the run would start before the first row or at or after
        // the last row.
        if (indexStart < 0 || indexStart >= list.size() - 1) {
            return;
        }
        boolean isComplete = false;
        // If any row in the window (the list's last row excluded) already holds exactly
        // nineTransNum, only the current row is reset to 0 and the earlier rows keep their values.
        for (int index = indexStart; index < curCount; ++index) {
            if (index >= list.size() - 1) {
                continue;
            }
            QuoteData currentData = list.get(index);
            if (currentData.nineTransPositionType.getValue() == nineTransNum) {
                isComplete = true;
                break;
            }
        }
        if (isComplete) {
            list.get(curCount).nineTransPositionType = new IntValueHolder(0);
        } else {
            int countBegin = isBuy ? 1 : -1;
            for (int index = indexStart; index < curCount; ++index) {
                QuoteData currentData = list.get(index);
                currentData.nineTransPositionType = new IntValueHolder(countBegin);
                if (isBuy) {
                    countBegin++;
                } else {
                    countBegin--;
                }
            }
            list.get(curCount).nineTransPositionType = new IntValueHolder(nineTransNum);
        }
    }

    /**
     * 从 nineTransDataMap 中获取指定 index 的九转数据。
     */
    public static NineTransData getNineTransDataAt(List<QuoteData> list,
                                                    HashMap<String, NineTransData> nineTransDataMap,
                                                    int index, LineType lineType) {
        // A null row or trade date yields null without consulting the map.
        if (list.get(index) == null || list.get(index).tradeDate == null) {
            return null;
        }
        // The key is the trade date formatted for lineType, so the map's keys must use the same
        // format. A date with no entry yields null.
        String date = list.get(index).tradeDate.toString(QuoteFormatUtil.getDateFormat(lineType));
        if (nineTransDataMap.containsKey(date)) {
            return nineTransDataMap.get(date);
        }
        return null;
    }
}
