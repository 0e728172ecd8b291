package com.quarinex.appframework;

public final class R {
    private R() {
    }

    public static final class string {
        private string() {
        }

        public static final int app_is_on_background = 2131755125;
    }
}
