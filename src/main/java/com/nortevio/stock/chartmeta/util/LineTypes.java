/*
 * Translates between chart period enums and their other forms. It maps protobuf PeriodType to
 * LineType, and LineType to a period name and to an integer code. It also classifies line types
 * and categories. Unmatched enum values give null or 0 rather than throwing, while a null enum
 * argument throws from the switch.
 */
package com.nortevio.stock.chartmeta.util;

import com.nortevio.stock.chartmeta.model.CategoryInfo;
import com.nortevio.stock.chartmeta.model.LineType;
import com.nortevio.stock.chartmeta.model.QuotationType;
import com.lorneza.app.stock.protobuf.quote.Service;

public class LineTypes {

    /**
     * Each PeriodType case maps to the LineType of the same span. Any other value falls through to
     * return null.
     */
    public static LineType toLineType(Service.PeriodType period) {
        switch (period) {
            case Min1:
                return LineType.k1m;
            case Min5:
                return LineType.k5m;
            case Min15:
                return LineType.k15m;
            case Min30:
                return LineType.k30m;
            case Min60:
                return LineType.k60m;
            case Min120:
                return LineType.k120m;
            case Min180:
                return LineType.k180m;
            case Min240:
                return LineType.k240m;
            case Day:
                return LineType.k1d;
            case Week:
                return LineType.k1w;
            case Month:
                return LineType.k1M;
            case Season:
                return LineType.k1S;
            case HalfYear:
                return LineType.k1HY;
            case Year:
                return LineType.k1Y;
            default:
                break;
        }
        return null;
    }

    /**
     * Returns the PeriodType constant name matching each K-line type, which mirrors toLineType.
     * Types without a case, such as average lines, give null.
     */
    public static String toPeriodName(LineType lineType) {
        switch (lineType) {
            case k1m:
                return "Min1";
            case k5m:
                return "Min5";
            case k15m:
                return "Min15";
            case k30m:
                return "Min30";
            case k60m:
                return "Min60";
            case k120m:
                return "Min120";
            case k180m:
                return "Min180";
            case k240m:
                return "Min240";
            case k1d:
                return "Day";
            case k1w:
                return "Week";
            case k1M:
                return "Month";
            case k1S:
                return "Season";
            case k1HY:
                return "HalfYear";
            case k1Y:
                return "Year";
            default:
                break;
        }
        return null;
    }

    /**
     * Codes run 1 and then 3 through 15 in period order, and no case yields 2. Types without a
     * case return 0.
     */
    public static int toCode(LineType lineType) {
        switch (lineType) {
            case k1m:
                return 1;
            case k5m:
                return 3;
            case k15m:
                return 4;
            case k30m:
                return 5;
            case k60m:
                return 6;
            case k120m:
                return 7;
            case k180m:
                return 8;
            case k240m:
                return 9;
            case k1d:
                return 10;
            case k1w:
                return 11;
            case k1M:
                return 12;
            case k1S:
                return 13;
            case k1HY:
                return 14;
            case k1Y:
                return 15;
            default:
                break;
        }
        return 0;
    }

    public static boolean isIndexCategory(CategoryInfo category) {
        // Checks are short-circuited, so category.id is lowercased and looked up through
        // StockUtils only when type is not 1 or 2 and isPlate is false. A null id throws only in
        // that case.
        return category.type == 1 || category.type == 2 || category.isPlate ||
                StockUtils.getQuotationType(category.id.toLowerCase()) == QuotationType.INDEX;
    }

    /**
     * True for the eight intraday K-line types from 1 to 240 minutes, and false for daily and
     * longer periods and any other type.
     */
    public static boolean isMinuteType(LineType lineType) {
        switch (lineType) {
            case k1m:
            case k5m:
            case k15m:
            case k30m:
            case k60m:
            case k120m:
            case k180m:
            case k240m:
                return true;
            default:
                return false;
        }
    }
}
