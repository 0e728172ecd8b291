package com.belromex.android.widget;

public final class R {
    private R() {
    }

    public static final class id {
        private id() {
        }

        public static final int iv_msg = 2131298040;
    }

    public static final class layout {
        private layout() {
        }

        public static final int view_dot = 2131495108;
        public static final int layout_iv_msg = 2131495474;
    }

    public static final class styleable {
        private styleable() {
        }

        public static final int[] MaxHeightRecyclerView = {2130969851};
        public static final int MaxHeightRecyclerView_maxHeight = 0;
    }
}
