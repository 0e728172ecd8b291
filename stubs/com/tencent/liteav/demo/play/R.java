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

        public static final int contentLayout = 2131296964;
        public static final int dashView = 2131297005;
        public static final int imageView = 2131297626;
        public static final int replay = 2131299422;
        public static final int stockContent = 2131300047;
        public static final int stockLayout = 2131300054;
        public static final int titleText = 2131300416;
        public static final int hot_diagnosis_cell_value = 2131302450;
    }

    public static final class layout {
        private layout() {
        }

        public static final int activity_ambition_index_parameter_detail = 2131492909;
        public static final int home_hot_topic_layout = 2131493748;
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

    public static final class mipmap {
        private mipmap() {
        }

        public static final int icon_quote_l1 = 2131559095;
    }
}
