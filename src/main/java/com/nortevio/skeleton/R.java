package com.nortevio.skeleton;

public final class R {
    private R() {
    }

    public static final class color {
        private color() {
        }

        public static final int shimmer_color = 2131100147;
    }

    public static final class layout {
        private layout() {
        }

        public static final int layout_default_item_skeleton = 2131494246;
        public static final int layout_shimmer = 2131494371;
    }
}
