/*
 * Gathers several capital and forecast views of one stock into a mutable bean. It covers daily and
 * per-minute capital flow, flow split by order size, period returns, a target price forecast and a
 * rating forecast. Each value in the nested classes shown is a String reached through plain
 * getters and setters, with no validation or conversion. Only capitalMinData and the fields of
 * CapitalDistributionData start non-null. The other parts stay null until a setter assigns them,
 * so readers must check for null before use.
 */
package com.belromex.stock.fund.data;

import java.util.ArrayList;
import java.util.List;

public class CapitalAnalysis {
    /**
     * capitalDayData, capitalDistributionData, performInfo, pricePrediction and ratingPrediction
     * all start null, and nothing in this class creates them.
     */
    private CapitalDayData capitalDayData;

    private CapitalDistributionData capitalDistributionData;

    /**
     * Starts as an empty ArrayList, so getCapitalMinData returns a list even before any setter
     * runs.
     */
    private List<CapitalMinData> capitalMinData=new ArrayList<>();

    private PerformInfo performInfo;

    private PricePrediction pricePrediction;

    private RatingPrediction ratingPrediction;

    /**
     * Accessors do no null handling: each getter returns whatever was last set, null included.
     */
    public CapitalDayData getCapitalDayData() {
        return capitalDayData;
    }

    public CapitalDistributionData getCapitalDistributionData() {
        return capitalDistributionData;
    }

    /**
     * Returns the stored list itself rather than a copy, so a caller's changes alter this object's
     * state.
     */
    public List<CapitalMinData> getCapitalMinData() {
        return capitalMinData;
    }

    public PerformInfo getPerformInfo() {
        return performInfo;
    }

    public PricePrediction getPricePrediction() {
        return pricePrediction;
    }

    public RatingPrediction getRatingPrediction() {
        return ratingPrediction;
    }

    /**
     * Setters replace the whole part instead of merging into it, so an update must pass a complete
     * object.
     */
    public void setCapitalDayData(CapitalDayData capitalDayData) {
        this.capitalDayData = capitalDayData;
    }

    public void setCapitalDistributionData(CapitalDistributionData capitalDistributionData) {
        this.capitalDistributionData = capitalDistributionData;
    }

    /**
     * Stores the given reference as is. Passing null removes the empty-list default, and later
     * reads then return null.
     */
    public void setCapitalMinData(List<CapitalMinData> capitalMinData) {
        this.capitalMinData = capitalMinData;
    }

    public void setPerformInfo(PerformInfo performInfo) {
        this.performInfo = performInfo;
    }

    public void setPricePrediction(PricePrediction pricePrediction) {
        this.pricePrediction = pricePrediction;
    }

    public void setRatingPrediction(RatingPrediction ratingPrediction) {
        this.ratingPrediction = ratingPrediction;
    }

    /**
     * 股票价格目标走势预测
     */
    public static class PricePrediction {
        /**
         * All five forecast values, the estimate count included, are strings. Nothing here checks
         * that low, mean and high are ordered.
         */
        private String asof_date;
        private String estimate_high;
        private String estimate_low;
        private String estimate_mean;
        private String number_of_estimates;

        public String getAsof_date() {
            return asof_date;
        }

        public String getEstimate_high() {
            return estimate_high;
        }

        public String getEstimate_low() {
            return estimate_low;
        }

        public String getEstimate_mean() {
            return estimate_mean;
        }

        public String getNumber_of_estimates() {
            return number_of_estimates;
        }

        public void setAsof_date(String asof_date) {
            this.asof_date = asof_date;
        }

        public void setEstimate_high(String estimate_high) {
            this.estimate_high = estimate_high;
        }

        public void setEstimate_low(String estimate_low) {
            this.estimate_low = estimate_low;
        }

        public void setEstimate_mean(String estimate_mean) {
            this.estimate_mean = estimate_mean;
        }

        public void setNumber_of_estimates(String number_of_estimates) {
            this.number_of_estimates = number_of_estimates;
        }
    }

    /**
     * 股票评级预测
     */
    public static class RatingPrediction {
        /**
         * The buy, hold, sell, out_perform and under_perform counts and total are strings. Nothing
         * checks that the parts add up to total.
         */
        private String as_of_date;
        private String buy;
        private String hold;
        /**
         * mean_label is stored on its own and is not computed from the counts.
         */
        private String mean_label;
        private String out_perform;
        private String sell;
        private String total;
        private String under_perform;

        public String getAs_of_date() {
            return as_of_date;
        }

        public String getBuy() {
            return buy;
        }

        public String getHold() {
            return hold;
        }

        public String getMean_label() {
            return mean_label;
        }

        public String getOut_perform() {
            return out_perform;
        }

        public String getSell() {
            return sell;
        }

        public String getTotal() {
            return total;
        }

        public String getUnder_perform() {
            return under_perform;
        }

        public void setAs_of_date(String as_of_date) {
            this.as_of_date = as_of_date;
        }

        public void setBuy(String buy) {
            this.buy = buy;
        }

        public void setHold(String hold) {
            this.hold = hold;
        }

        public void setMean_label(String mean_label) {
            this.mean_label = mean_label;
        }

        public void setOut_perform(String out_perform) {
            this.out_perform = out_perform;
        }

        public void setSell(String sell) {
            this.sell = sell;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public void setUnder_perform(String under_perform) {
            this.under_perform = under_perform;
        }
    }

    /**
     * One sample of total capital flow at a Time on a TradingDay. capitalMinData holds a list of
     * these in the order they were added.
     */
    public static class CapitalMinData {
        private String FlowTotalCapital;
        /**
         * Time and TradingDay are separate strings, and this class does not combine them into one
         * instant.
         */
        private String Time;
        private String TradingDay;

        public String getFlowTotalCapital() {
            return FlowTotalCapital;
        }

        public String getTime() {
            return Time;
        }

        public String getTradingDay() {
            return TradingDay;
        }

        /**
         * The parameter differs from the field only in case, so the assignment needs no this
         * prefix.
         */
        public void setFlowTotalCapital(String flowTotalCapital) {
            FlowTotalCapital = flowTotalCapital;
        }

        public void setTime(String time) {
            Time = time;
        }

        public void setTradingDay(String tradingDay) {
            TradingDay = tradingDay;
        }
    }

    /**
     * 大单, 中单, 小单, 净流入分布统计
     */
    public static class CapitalDistributionData {
        /**
         * Each flow starts as "0.000" rather than null, so a new distribution reads as zero in
         * every bucket until its setters run.
         */
        private String FlowBigCapital="0.000";
        private String FlowMidCapital="0.000";
        private String FlowLittleCapital="0.000";
        /**
         * FlowTotalCapital is set independently. Nothing here derives it from the big, mid and
         * little values.
         */
        private String FlowTotalCapital="0.000";

        public String getFlowBigCapital() {
            return FlowBigCapital;
        }

        public String getFlowLittleCapital() {
            return FlowLittleCapital;
        }

        public String getFlowMidCapital() {
            return FlowMidCapital;
        }

        public String getFlowTotalCapital() {
            return FlowTotalCapital;
        }

        public void setFlowBigCapital(String flowBigCapital) {
            FlowBigCapital = flowBigCapital;
        }

        public void setFlowLittleCapital(String flowLittleCapital) {
            FlowLittleCapital = flowLittleCapital;
        }

        public void setFlowMidCapital(String flowMidCapital) {
            FlowMidCapital = flowMidCapital;
        }

        public void setFlowTotalCapital(String flowTotalCapital) {
            FlowTotalCapital = flowTotalCapital;
        }
    }

    /**
     * 区间收益表现
     */
    public static class PerformInfo {
        /**
         * Twelve return values: eleven fixed periods from one day to twenty years, plus one since
         * inception. Each is a string with no parsing or sign handling here.
         */
        private String return_fifteen_yr;
        private String return_five_yr;
        private String return_one_day;
        private String return_one_mth;
        private String return_one_week;
        private String return_one_yr;
        private String return_since_inception;
        private String return_six_mth;
        private String return_ten_yr;
        private String return_three_mth;
        private String return_three_yr;
        private String return_twenty_yr;

        /**
         * The accessors are ordered alphabetically, not by period length, and each maps one-to-one
         * to the field of the same name.
         */
        public String getReturn_fifteen_yr() {
            return return_fifteen_yr;
        }

        public String getReturn_five_yr() {
            return return_five_yr;
        }

        public String getReturn_one_day() {
            return return_one_day;
        }

        public String getReturn_one_mth() {
            return return_one_mth;
        }

        public String getReturn_one_week() {
            return return_one_week;
        }

        public String getReturn_one_yr() {
            return return_one_yr;
        }

        public String getReturn_since_inception() {
            return return_since_inception;
        }

        public String getReturn_six_mth() {
            return return_six_mth;
        }

        public String getReturn_ten_yr() {
            return return_ten_yr;
        }

        public String getReturn_three_mth() {
            return return_three_mth;
        }

        public String getReturn_three_yr() {
            return return_three_yr;
        }

        public String getReturn_twenty_yr() {
            return return_twenty_yr;
        }

        public void setReturn_fifteen_yr(String return_fifteen_yr) {
            this.return_fifteen_yr = return_fifteen_yr;
        }

        public void setReturn_five_yr(String return_five_yr) {
            this.return_five_yr = return_five_yr;
        }

        public void setReturn_one_day(String return_one_day) {
            this.return_one_day = return_one_day;
        }

        public void setReturn_one_mth(String return_one_mth) {
            this.return_one_mth = return_one_mth;
        }

        public void setReturn_one_week(String return_one_week) {
            this.return_one_week = return_one_week;
        }

        public void setReturn_one_yr(String return_one_yr) {
            this.return_one_yr = return_one_yr;
        }

        public void setReturn_since_inception(String return_since_inception) {
            this.return_since_inception = return_since_inception;
        }

        public void setReturn_six_mth(String return_six_mth) {
            this.return_six_mth = return_six_mth;
        }

        public void setReturn_ten_yr(String return_ten_yr) {
            this.return_ten_yr = return_ten_yr;
        }

        public void setReturn_three_mth(String return_three_mth) {
            this.return_three_mth = return_three_mth;
        }

        public void setReturn_three_yr(String return_three_yr) {
            this.return_three_yr = return_three_yr;
        }

        public void setReturn_twenty_yr(String return_twenty_yr) {
            this.return_twenty_yr = return_twenty_yr;
        }
    }
}
