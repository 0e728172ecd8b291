package com.yalantis.ucrop;

public final class R {
    private R() {
    }

    public static final class color {
        private color() {
        }

        public static final int ucrop_color_crop_background = 2131100287;
        public static final int ucrop_color_default_crop_frame = 2131100288;
        public static final int ucrop_color_default_crop_grid = 2131100290;
        public static final int ucrop_color_default_dimmed = 2131100292;
        public static final int ucrop_color_default_logo = 2131100293;
    }

    public static final class dimen {
        private dimen() {
        }

        public static final int ucrop_default_crop_frame_stoke_width = 2131166314;
        public static final int ucrop_default_crop_grid_stoke_width = 2131166315;
    }

    public static final class id {
        private id() {
        }

        public static final int image_view_logo = 2131297649;
        public static final int ucrop = 2131302434;
        public static final int ucrop_frame = 2131302435;
    }

    public static final class layout {
        private layout() {
        }

        public static final int ucrop_fragment = 2131493818;
    }
}
