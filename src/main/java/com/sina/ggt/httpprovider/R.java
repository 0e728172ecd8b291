package com.sina.ggt.httpprovider;

public final class R {
    private R() {
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int bg_limit_up_green_line = 2131231078;
        public static final int bg_limit_up_red_line = 2131231079;
        public static final int bg_limit_up_yellow_line = 2131231080;
    }
}
