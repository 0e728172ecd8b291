/*
 * Response envelope in which code, timestamp and errorMessage come with a list of HsCompanyMaster
 * records. Each record holds a person's name, duty and held share count, plus optional profile and
 * reward fields.
 */
package com.belromex.stock.finance.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HsCompanyMasterResult {
    public int code;
    public List<HsCompanyMaster> data;
    public long timestamp;
    public String errorMessage;

    public static class HsCompanyMaster {
        public HsCompanyMaster(String name, String duty, double stockNum) {
            this.name = name;
            this.duty = duty;
            this.holdStockNum = stockNum;
        }

        public String name;

        public String duty;

        /**
         * Gson fills this from the JSON key hold_stock_num. The constructor also sets it directly
         * from stockNum.
         */
        @SerializedName("hold_stock_num")
        public double holdStockNum;

        public String introduction;

        public String workDate;

        public String leaveDate;

        public double reward;
    }
}
