// Stand-in for PictureSelector v3 (com.luck.picture.lib), not served by a reachable registry: only the members this app calls.
package com.luck.picture.lib.config;

public final class SelectModeConfig {
    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;

    private SelectModeConfig() {
    }
}
