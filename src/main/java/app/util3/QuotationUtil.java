/*
 * Helpers for stock quote display: the percentage change from the previous close, list lookup by
 * market code, an elapsed-time clock string, and a status label drawn from listing info, the
 * app-wide market status and the quote state. Lookups and status checks return at the first match,
 * so their order decides which result wins.
 */
package app.util3;

import com.nortevio.ngt.quotation.data.MarketStatus;
import com.nortevio.ngt.quotation.data.Quotation;
import com.nortevio.ngt.quotation.data.QuotationInfo;
import com.lorneza.data.Stock;
import com.soltetec.jupiter.JupiterApplication;

import java.util.List;
import java.util.Locale;

import util.DecimalUtils;

public class QuotationUtil {

    /**
     * Percentage change, passed to roundDecimal with 2 places. For example, a previous close of 10
     * and a latest price of 11 give 1 / 10 * 100 = 10.0. Either price being 0 gives 0, which
     * avoids dividing by zero.
     */
    public static float calcChangeRate(float preClosePrice, float latestPrice) {
        float rate = 0;
        if (preClosePrice == 0 || latestPrice == 0) {
            rate = 0;
        } else {
            float px = latestPrice - preClosePrice;
            rate = px / preClosePrice * 100;
            rate = (float) DecimalUtils.roundDecimal(rate, 2);
        }
        return rate;
    }


    /**
     * Returns the index of the first element with an equal market code, or -1. Elements and their
     * market codes must be non-null, because equals is called on them.
     */
    public static int indexOfQuotation(List<Quotation> list, Quotation quotation) {
        if (list == null || list.isEmpty() || quotation == null) {
            return -1;
        }
        for (int i = 0; i < list.size(); i++) {
            Quotation quotation1 = list.get(i);
            if (quotation1.getMarketCode().equals(quotation.getMarketCode())) {
                return i;
            }
        }
        return -1;
    }

    public static int indexOfStock(List<Stock> list, Stock stock) {
        if (list == null || list.isEmpty() || stock == null) {
            return -1;
        }
        for (int i = 0; i < list.size(); i++) {
            Stock stock1 = list.get(i);
            if (stock1.getMarketCode().equals(stock.getMarketCode())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Fractional seconds are truncated. For example, 59.9 gives 00:59, 125 gives 02:05 and 3725
     * gives 01:02:05, while zero or a negative value gives 00:00.
     */
    public static String formatDuration(float seconds) {
        String format;
        int seconds1 = (int) seconds;
        if (seconds <= 0) {
            return "00:00";
        } else if (seconds < 60) {
            format = "00:%02d";
            return String.format(Locale.getDefault(), format, seconds1 % 60);
        } else if (seconds < 60 * 60) {
            format = "%02d:%02d";
            return String.format(Locale.getDefault(), format, seconds1 / 60, seconds1 % 60);
        } else {
            format = "%02d:%02d:%02d";
            return String.format(Locale.getDefault(), format, seconds1 / 60 / 60, seconds1 % 3600 / 60, seconds1 % 60);
        }
    }

    /**
     * Listing info is checked first, mapping status 2 and 3 to the not-yet-listed and delisted
     * labels. Next comes a closed market's description, then the quote state. quotation must be
     * non-null whenever neither earlier check returns.
     */
    public static String getStockStatusText(Quotation quotation, QuotationInfo info) {
        if (info != null && info.status != 1) {
            if (info.status == 2) {
                return "未上市";
            } else if (info.status == 3) {
                return "已退市";
            }
        }
        MarketStatus marketStatus = JupiterApplication.requireInstance().getMarketStatus();
        if (marketStatus != null && marketStatus == MarketStatus.CLOSE_MARKET) {
            return marketStatus.getDesc();
        }
        if (quotation.state != null && quotation.state != Quotation.STATE.NORMAL) {
            if (quotation.state == Quotation.STATE.NO_IN_MARKET) {
                return "未上市";
            } else if (quotation.state == Quotation.STATE.EXIT_MARKET) {
                return "已退市";
            } else if (quotation.state != Quotation.STATE.NORMAL && quotation.state != Quotation.STATE.NO_DATA) {
                return "停牌";
            }
        }
        // Falls back to the market status description, or an empty string when no status is
        // available.
        return marketStatus != null ? marketStatus.getDesc() : "";
    }
}
