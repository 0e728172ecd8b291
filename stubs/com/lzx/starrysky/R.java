// Stand-in for the R class of StarrySky (com.lzx.starrysky), not served by a reachable registry: only the resource ids
// this app reads through com.lzx.starrysky.R, with the same values as the app's own R classes.
package com.lzx.starrysky;

public final class R {
    private R() {
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int default_art = 2131231434;
    }

    public static final class string {
        private string() {
        }

        public static final int notification_channel = 2131755700;
        public static final int notification_channel_description = 2131755701;
    }
}
