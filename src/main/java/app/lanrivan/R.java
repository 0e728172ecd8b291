package app.lanrivan;

public final class R {
    private R() {
    }

    public static final class id {
        private id() {
        }

        public static final int tv_quote_ad_content = 2131302001;
        public static final int iv_quote_ad_close = 2131303096;
        public static final int llAdLayout = 2131303126;
    }

    public static final class layout {
        private layout() {
        }

        public static final int fragment_quote_ad_layout = 2131495345;
    }
}
