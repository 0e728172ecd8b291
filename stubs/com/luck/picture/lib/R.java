// Stand-in for the R class of PictureSelector (com.luck.picture.lib), not served by a reachable registry: only the resource ids
// this app reads through com.luck.picture.lib.R, with the same values as the app's own R classes.
package com.luck.picture.lib;

public final class R {
    private R() {
    }

    public static final class anim {
        private anim() {
        }

        public static final int ps_anim_enter = 2130772050;
        public static final int ps_anim_exit = 2130772051;
    }

    public static final class color {
        private color() {
        }

        public static final int app_color_f6 = 2131100880;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int ic_add_image = 2131233158;
        public static final int picture_audio_placeholder = 2131233265;
        public static final int picture_icon_audio = 2131233266;
        public static final int picture_icon_video = 2131233267;
    }

    public static final class id {
        private id() {
        }

        public static final int tv_duration = 2131301538;
        public static final int fiv = 2131302909;
        public static final int iv_del = 2131303078;
    }

    public static final class layout {
        private layout() {
        }

        public static final int pictureselector_gv_filter_image = 2131494892;
    }
}
