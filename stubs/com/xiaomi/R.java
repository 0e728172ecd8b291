// Stand-in for the R class of the Xiaomi push SDK (com.xiaomi), not served by a reachable registry: only the resource ids
// this app reads through com.xiaomi.R, with the same values as the app's own R classes.
package com.xiaomi;

public final class R {
    private R() {
    }

    public static final class string {
        private string() {
        }

        public static final int app_name = 2131755126;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int push_small = 2131232587;
    }
}
