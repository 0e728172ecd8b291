package app.stock.adapter;

public final class R {
    private R() {
    }

    public static final class id {
        private id() {
        }

        public static final int ll_cloud_container = 2131298574;
        public static final int ctv_title2 = 2131302874;
    }

    public static final class layout {
        private layout() {
        }

        public static final int fragment_market_plate = 2131495332;
    }
}
