/*
 * Financial-statement response. HsFinancialInfo carries a report date and four FinancialItemInfo
 * lists, one per statement section, and each item is a titled value with a precision and a source.
 */
package com.belromex.stock.finance.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LibHsFinancialResult {

    public int code;

    public long timestamp;

    public String errorMessage;

    public HsFinancialInfo data;

    public static class HsFinancialInfo {

        /**
         * 报告时间
         */
        public String report_date;

        /**
         * 报告时间描述
         */
        public String report_date_descip;

        /**
         * 关键指标
         */
        public List<FinancialItemInfo> gjzb;

        /**
         * 资产负债表
         */
        public List<FinancialItemInfo> fzb;

        /**
         * 利润表
         */
        public List<FinancialItemInfo> lrb;

        /**
         * 现金流量
         */
        public List<FinancialItemInfo> llb;

        /**
         * Every attribute, precision and value included, arrives as a string from an
         * item_-prefixed key, so nothing here converts them to numbers.
         */
        public static class FinancialItemInfo {
            @SerializedName("item_field")
            public String field;

            @SerializedName("item_precision")
            public String precision;

            @SerializedName("item_source")
            public String source;

            @SerializedName("item_title")
            public String title;

            @SerializedName("item_value")
            public String value;
        }
    }
}
