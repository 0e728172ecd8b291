// Stand-in for the R class of Getui HMS push (com.igexin.hwp), not served by a reachable registry: only the resource ids
// this app reads through com.igexin.hwp.R, with the same values as the app's own R classes.
package com.igexin.hwp;

public final class R {
    private R() {
    }

    public static final class id {
        private id() {
        }

        public static final int divider = 2131297077;
        public static final int tv_stock_code = 2131302137;
        public static final int tv_stock_name = 2131302150;
        public static final int iv_market_logo = 2131303091;
    }

    public static final class layout {
        private layout() {
        }

        public static final int item_home_top_news = 2131493915;
        public static final int item_research_search_result = 2131493990;
    }
}
