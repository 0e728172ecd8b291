package app.util3;

public final class R {
    private R() {
    }

    public static final class color {
        private color() {
        }

        public static final int color_00ff00 = 2131099860;
        public static final int color_03B035 = 2131099862;
        public static final int color_999999 = 2131099950;
        public static final int color_FD4850 = 2131100001;
        public static final int color_FF0033 = 2131100006;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int ggt_bg_down_percent = 2131231681;
        public static final int ggt_bg_draw_percent = 2131231682;
        public static final int ggt_bg_up_percent = 2131231690;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static final int ic_blue_f = 2131559705;
        public static final int ic_blue_h = 2131559706;
        public static final int ic_red_a = 2131559739;
        public static final int ic_yellow_a = 2131559750;
        public static final int ic_yellow_sz_a = 2131559751;
    }

    public static final class string {
        private string() {
        }

        public static final int text_gg_tab_foot_view = 2131756207;
    }
}
