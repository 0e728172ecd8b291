package com.soltetec.newstar.rxpermission;

public final class R {
    private R() {
    }

    public static final class id {
        private id() {
        }

        public static final int audio_cancel = 2131296463;
        public static final int audio_sure = 2131296464;
        public static final int camera_cancel = 2131296627;
        public static final int camera_sure = 2131296628;
        public static final int line2 = 2131298327;
        public static final int permission_cancel = 2131299127;
        public static final int permission_go_next = 2131299128;
        public static final int permission_sure = 2131299129;
        public static final int rl_camera = 2131299520;
        public static final int rl_device = 2131299532;
        public static final int rl_store = 2131299604;
        public static final int tv_camera = 2131301386;
        public static final int tv_device = 2131301515;
        public static final int tv_dialog_info = 2131301519;
        public static final int tv_dialog_path = 2131301521;
        public static final int tv_dialog_title = 2131301524;
        public static final int tv_float_title = 2131301579;
        public static final int tv_setting_path = 2131302106;
        public static final int tv_store = 2131302176;
    }

    public static final class layout {
        private layout() {
        }

        public static final int dialog_audio_permission = 2131493200;
        public static final int dialog_camera_permission = 2131493210;
        public static final int dialog_device_permission = 2131493215;
        public static final int permission_dialog_new = 2131494889;
    }

    public static final class string {
        private string() {
        }

        public static final int app_name = 2131755126;
        public static final int cancel = 2131755169;
        public static final int permission_alert_next = 2131755745;
        public static final int permission_go_set = 2131755754;
        public static final int permission_sina_content = 2131755757;
        public static final int sina_permission = 2131755972;
        public static final int tv_path = 2131756273;
    }
}
