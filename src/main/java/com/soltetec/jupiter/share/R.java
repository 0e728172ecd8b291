package com.soltetec.jupiter.share;

public final class R {
    private R() {
    }

    public static final class string {
        private string() {
        }

        public static final int enterpriseServer_toast_serverGetDataFailed = 2131756367;
    }
}
