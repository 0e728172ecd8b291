package com.sina.ggt.ytxplayer;

public final class R {
    private R() {
    }

    public static final class id {
        private id() {
        }

        public static final int ll_tab_container_view = 2131298737;
        public static final int rv = 2131299640;
        public static final int tv_current_live_channel = 2131301487;
        public static final int tv_defi = 2131301502;
        public static final int view_live_12 = 2131302456;
        public static final int view_live_23 = 2131302472;
        public static final int cancel = 2131302807;
        public static final int confirm = 2131302861;
        public static final int fl_controller_guide = 2131302918;
        public static final int iv_pip_close = 2131303094;
        public static final int media_controller_current_time = 2131303182;
        public static final int media_controller_definition = 2131303183;
        public static final int media_controller_play_pause = 2131303184;
        public static final int media_controller_seek_bar = 2131303185;
        public static final int media_controller_speed = 2131303186;
        public static final int media_controller_total_time = 2131303187;
        public static final int pip_video = 2131303239;
        public static final int tv_live_channel1 = 2131303698;
        public static final int tv_live_channel2 = 2131303699;
        public static final int tv_live_channel3 = 2131303700;
        public static final int tv_speed1 = 2131303784;
        public static final int tv_speed2 = 2131303785;
        public static final int tv_speed3 = 2131303786;
        public static final int tv_speed4 = 2131303787;
        public static final int ytx_controller = 2131303876;
        public static final int ytx_player_content_frame = 2131303877;
        public static final int ytx_player_controller_placeholder = 2131303878;
        public static final int ytx_player_overlay = 2131303879;
    }

    public static final class layout {
        private layout() {
        }

        public static final int dialog_player_network_hint = 2131493246;
        public static final int pop_window_definition_container = 2131494910;
        public static final int pop_window_definition_container_item = 2131494911;
        public static final int pop_window_select_live_channel = 2131494913;
        public static final int widget_pip_video = 2131495217;
        public static final int widget_ytx_live_media_controller = 2131495241;
        public static final int widget_ytx_media_controller = 2131495242;
        public static final int widget_ytx_simple_player_view = 2131495243;
        public static final int pop_window_speed_container = 2131495500;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static final int ic_video_pause = 2131559747;
        public static final int ic_video_play = 2131559748;
    }

    public static final class string {
        private string() {
        }

        public static final int error_drm_not_supported = 2131756368;
        public static final int error_drm_unknown = 2131756369;
        public static final int error_drm_unsupported_scheme = 2131756370;
    }

    public static final class style {
        private style() {
        }

        public static final int NetworkHintDialog = 2131821601;
    }

    public static final class styleable {
        private styleable() {
        }

        public static final int[] YtxPlayerView = {2130970837, 2130970838, 2130970839, 2130970840, 2130970841, 2130970842, 2130970843, 2130970844, 2130970845, 2130970846};
        public static final int YtxPlayerView_ytx_auto_show = 0;
        public static final int YtxPlayerView_ytx_cover_view = 1;
        public static final int YtxPlayerView_ytx_error_view = 2;
        public static final int YtxPlayerView_ytx_hide_on_touch = 3;
        public static final int YtxPlayerView_ytx_is_live = 4;
        public static final int YtxPlayerView_ytx_is_pip = 5;
        public static final int YtxPlayerView_ytx_loading_view = 6;
        public static final int YtxPlayerView_ytx_resize_mode = 7;
        public static final int YtxPlayerView_ytx_surface_type = 8;
        public static final int YtxPlayerView_ytx_use_controller = 9;
    }
}
