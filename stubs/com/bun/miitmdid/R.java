// Stand-in for the R class of the MSA OAID SDK (com.bun.miitmdid), not served by a reachable registry: only the resource ids
// this app reads through com.bun.miitmdid.R, with the same values as the app's own R classes.
package com.bun.miitmdid;

public final class R {
    private R() {
    }

    public static final class color {
        private color() {
        }

        public static final int color_ff5d9efa = 2131100076;
        public static final int color_ffed3437 = 2131100080;
    }

    public static final class id {
        private id() {
        }

        public static final int close_image = 2131296890;
        public static final int content = 2131296963;
        public static final int dialog_layout = 2131297054;
        public static final int left = 2131298297;
        public static final int right = 2131299440;
        public static final int scroll_view = 2131299821;
        public static final int bottom_hint = 2131302783;
        public static final int v_bottom_container_space = 2131303839;
    }

    public static final class layout {
        private layout() {
        }

        public static final int activity_dialog_simple = 2131492929;
        public static final int dialog_closure_orders = 2131493212;
        public static final int activity_splash_dialog = 2131495275;
    }

    public static final class string {
        private string() {
        }

        public static final int privacy_content_default = 2131756426;
        public static final int privacy_toast = 2131756427;
    }
}
