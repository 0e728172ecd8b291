package com.soltetec.android.widget;

public final class R {
    private R() {
    }

    public static final class color {
        private color() {
        }

        public static final int default_bg_count_view = 2131100141;
    }

    public static final class id {
        private id() {
        }

        public static final int emptyImage = 2131297125;
        public static final int emptyText = 2131297127;
    }

    public static final class layout {
        private layout() {
        }

        public static final int empty_view = 2131493269;
    }

    public static final class styleable {
        private styleable() {
        }

        public static final int[] CountdownView = {2130968719};
        public static final int CountdownView_background_color = 0;
        public static final int[] DinTextView = {2130969906};
        public static final int DinTextView_mode = 0;
        public static final int[] MediumBoldTextView = {2130969860, 2130970426};
        public static final int MediumBoldTextView_mediumMaxLength = 0;
        public static final int MediumBoldTextView_strokeWidth = 1;
        public static final int[] StateLayout = {2130969374, 2130969394, 2130969785};
        public static final int StateLayout_empty_layout = 0;
        public static final int StateLayout_error_layout = 1;
        public static final int StateLayout_loading_layout = 2;
    }
}
