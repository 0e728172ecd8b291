package com.nortevio.updateapp;

public final class R {
    private R() {
    }

    public static final class string {
        private string() {
        }

        public static final int click_for_install = 2131755205;
        public static final int download_complete = 2131755272;
        public static final int download_failed = 2131755273;
        public static final int downloading = 2131755274;
        public static final int have_new_version = 2131755383;
        public static final int ignore = 2131755427;
        public static final int update = 2131756295;
        public static final int update_download_downloading = 2131756298;
        public static final int update_download_not_network = 2131756301;
    }
}
