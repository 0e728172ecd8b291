package com.belromex.text;

public final class R {
    private R() {
    }

    public static final class styleable {
        private styleable() {
        }

        public static final int[] FontAutoTextView = {2130968697};
        public static final int FontAutoTextView_auto_ytx_type_face = 0;
        public static final int[] FontTextView = {2130970813};
        public static final int FontTextView_ytx_type_face = 0;
    }
}
