package com.sina.ggt.httpprovider.data;

import java.math.BigDecimal;

/**
 * One of a company's top shareholders (lower-case keys of the older overview API): name, share of
 * the company in percent (text) and the change of its holding in shares since the previous report.
 */
public class StockHolder {
    public String shholdername;
    public String holderrto;
    public String holdersumchg;

    /**
     * The change as text, in units of 10,000 shares with two decimals: "增持…" for a rise, "减持…"
     * for a fall, "不变" for none. A value that is not a number is returned as it came.
     */
    public String getholderStockChanged() {
        double sumChg;
        try {
            sumChg = Double.parseDouble(holdersumchg.trim());
        } catch (NullPointerException | NumberFormatException e) {
            return holdersumchg;
        }
        if (sumChg > 0) {
            return "增持" + BigDecimal.valueOf(sumChg).movePointLeft(4).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
        } else if (sumChg < 0) {
            return "减持" + BigDecimal.valueOf(Math.abs(sumChg)).movePointLeft(4).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
        }
        return "不变";
    }
}
