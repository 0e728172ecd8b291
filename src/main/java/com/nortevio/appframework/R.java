package com.nortevio.appframework;

public final class R {
    private R() {
    }

    public static final class color {
        private color() {
        }

        public static final int colorPrimaryDark = 2131099847;
    }

    public static final class id {
        private id() {
        }

        public static final int content = 2131296963;
        public static final int iv_back = 2131297932;
        public static final int left = 2131298297;
        public static final int line2 = 2131298327;
        public static final int line3 = 2131298328;
        public static final int ll_bottom_container = 2131298554;
        public static final int right = 2131299440;
        public static final int title = 2131300409;
        public static final int title_bar = 2131300420;
        public static final int tv_message = 2131301794;
        public static final int tv_title = 2131302253;
    }

    public static final class layout {
        private layout() {
        }

        public static final int af_dialog_simple = 2131493068;
        public static final int af_loading_dialog = 2131493069;
        public static final int activity_network_error_help = 2131495270;
    }

    public static final class string {
        private string() {
        }

        public static final int af_dialog_cancel = 2131755063;
        public static final int af_dialog_confirm = 2131755064;
    }

    public static final class style {
        private style() {
        }

        public static final int AFLoadingDialog = 2131820544;
        public static final int AFSimpleDialog = 2131820545;
    }
}
