/*
 * Report response envelope whose data holds an index name and a list of ReportDataBean entries.
 * Gson maps these from snake_case keys.
 */
package com.belromex.stock.finance.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LibHsFinancialReportResult {

    public int code;

    public long timestamp;

    public String errorMessage;

    public HsFinancialReports data;

    public static class HsFinancialReports {

        @SerializedName("cur_index_name")
        public String indexName;

        @SerializedName("report_data")
        public List<ReportDataBean> reportLists;

        public static class ReportDataBean {
            /**
             * The field named data receives the report_date key. All five values stay strings with
             * no conversion.
             */
            @SerializedName("report_date")
            public String data;
            @SerializedName("report_date_descrip")
            public String description;
            @SerializedName("report_field")
            public String field;
            @SerializedName("report_tongbi")
            public String tongbi;
            @SerializedName("report_value")
            public String value;
        }
    }

}
