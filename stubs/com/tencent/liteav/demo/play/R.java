// Stand-in for the R class of the Tencent SuperPlayer demo (com.tencent.liteav.demo.play), not served by a reachable registry: only the resource ids
// this app reads through com.tencent.liteav.demo.play.R, with the same values as the app's own R classes.
package com.tencent.liteav.demo.play;

public final class R {
    private R() {
    }

    public static final class color {
        private color() {
        }

        public static final int white = 2131100296;
    }

    public static final class id {
        private id() {
        }

        public static final int imageView = 2131297626;
        public static final int replay = 2131299422;
    }

    public static final class layout {
        private layout() {
        }

        public static final int layout_vod_replay = 2131495491;
    }

    public static final class styleable {
        private styleable() {
        }

        public static final int[] VideoTips = {2130969394, 2130969954, 2130969955, 2130970084};
        public static final int VideoTips_error_layout = 0;
        public static final int VideoTips_net_change_layout = 1;
        public static final int VideoTips_net_loading_layout = 2;
        public static final int VideoTips_replay_layout = 3;
    }
}
