package com.lorneza;

public final class R {
    private R() {
    }

    public static final class color {
        private color() {
        }

        public static final int fd_module_price_black = 2131100923;
        public static final int fd_module_price_green = 2131100924;
        public static final int fd_module_price_red = 2131100925;
    }
}
