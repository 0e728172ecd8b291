package com.lorneza.data;

/** Fundamentals of a stock from the HTTP quote service (JSON); figures arrive as text. */
public class StockFundamental {
    private Data data;

    public Data getData() {
        return data;
    }

    /** NAV, net profit (TTM and latest), total shares, EPS and dividend per share. */
    public static class Data {
        private String nav;
        private String netProfTTM;
        private String netProfNew;
        private String totalShare;
        private String eps;
        private String divPerShare;

        public String getNav() {
            return nav;
        }

        public String getNetProfTTM() {
            return netProfTTM;
        }

        public String getNetProfNew() {
            return netProfNew;
        }

        public String getTotalShare() {
            return totalShare;
        }

        public String getEps() {
            return eps;
        }

        public String getDivPerShare() {
            return divPerShare;
        }
    }
}
