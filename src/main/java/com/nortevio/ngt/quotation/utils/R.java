package com.nortevio.ngt.quotation.utils;

public final class R {
    private R() {
    }

    public static final class color {
        private color() {
        }

        public static final int quotation_module_price_black = 2131100988;
        public static final int quotation_module_price_green = 2131100989;
        public static final int quotation_module_price_red = 2131100990;
    }
}
