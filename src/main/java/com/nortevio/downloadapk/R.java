package com.nortevio.downloadapk;

public final class R {
    private R() {
    }

    public static final class string {
        private string() {
        }

        public static final int downloading_str = 2131755275;
    }
}
