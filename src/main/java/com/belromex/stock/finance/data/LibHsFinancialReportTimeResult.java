/*
 * Holds the report-time response and derives a period label from its first entry.
 */
package com.belromex.stock.finance.data;

import android.text.TextUtils;

import java.util.List;

import org.joda.time.DateTime;

public class LibHsFinancialReportTimeResult {
    public int code;

    public long timestamp;

    public String errorMessage;

    public List<FinancialReportTime> data;

    /**
     * Uses data.get(0) only: the year Joda-Time parses from its EndDate, with ReportType appended.
     * A null or empty list, an empty field, or any exception from parsing makes it return "--".
     */
    public String getFinancialReportTimeType() {
        try {
            if (data != null && data.size() > 0 && !TextUtils.isEmpty(data.get(0).EndDate) && !TextUtils.isEmpty(data.get(0).ReportType)) {
                return DateTime.parse(data.get(0).EndDate).getYear() + data.get(0).ReportType;
            }
        } catch (Exception e) {}
        return "--";
    }

    public static class FinancialReportTime {

        public String EndDate;

        public String ReportType;
    }
}
