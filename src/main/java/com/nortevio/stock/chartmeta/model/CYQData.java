/*
 * Chip distribution for one trade date. It holds a summary (mean price, win ratio, shapes text,
 * last price and its own trade date) and a list of price and volume items. Most fields are private
 * with getters only, so they must be filled without the class's own setters. Only chipSummary and
 * each item's price and volume can be set in code.
 */
package com.nortevio.stock.chartmeta.model;

import java.util.List;

public class CYQData {

    private ChipSummaryBean chipSummary;
    private long tradeDate;
    /**
     * Returned as stored; null if the source had no items.
     */
    private List<ItemsBean> items;

    public ChipSummaryBean getChipSummary() {
        return chipSummary;
    }

    public long getTradeDate() {
        return tradeDate;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    /**
     * The only way in this class to replace the summary after the object is built.
     */
    public void setChipSummary(ChipSummaryBean chipSummary) {
        this.chipSummary = chipSummary;
    }

    /**
     * Has getters only; every field keeps 0 or null unless filled from outside the class.
     */
    public static class ChipSummaryBean {

        private long tradeDate;
        private double meanPrice;
        private double winRatio;
        private String shapes;
        private double lastPrice;

        public long getTradeDate() {
            return tradeDate;
        }

        public double getMeanPrice() {
            return meanPrice;
        }

        public double getWinRatio() {
            return winRatio;
        }

        public String getShapes() {
            return shapes;
        }

        public double getLastPrice() {
            return lastPrice;
        }
    }

    /**
     * One price level and the volume at it. The setters let items be built or adjusted in code.
     */
    public static class ItemsBean {

        private double price;
        private double volume;

        public double getPrice() {
            return price;
        }

        public double getVolume() {
            return volume;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setVolume(double volume) {
            this.volume = volume;
        }
    }
}
