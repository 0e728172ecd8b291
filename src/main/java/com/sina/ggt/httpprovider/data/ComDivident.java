package com.sina.ggt.httpprovider.data;

import android.text.TextUtils;

/**
 * One dividend plan of a company. The amounts are per share as text ("--" or empty when the plan
 * has none): probonus bonus shares, tranaddrt shares converted from reserves, predv cash.
 * xdrdate is the ex-rights/ex-dividend date.
 */
public class ComDivident {
    public String year;
    public String probonus;
    public String tranaddrt;
    public String predv;
    public String xdrdate;

    /** The plan's year; falls back to the year of the ex-dividend date, or "--". */
    public String getYear() {
        if (!TextUtils.isEmpty(year)) {
            return year;
        }
        if (xdrdate != null && xdrdate.length() >= 4 && TextUtils.isDigitsOnly(xdrdate.substring(0, 4))) {
            return xdrdate.substring(0, 4);
        }
        return "--";
    }

    /**
     * The ex-dividend date as yyyy-MM-dd: accepts yyyyMMdd and dates with a time part;
     * "--" when there is none.
     */
    public String getFormatXdrdate() {
        if (TextUtils.isEmpty(xdrdate) || "--".equals(xdrdate)) {
            return "--";
        }
        String date = xdrdate.trim();
        int space = date.indexOf(' ');
        if (space > 0) {
            date = date.substring(0, space);
        }
        if (date.length() == 8 && TextUtils.isDigitsOnly(date)) {
            return date.substring(0, 4) + "-" + date.substring(4, 6) + "-" + date.substring(6, 8);
        }
        return date;
    }
}
