// Stand-in for ExoPlayer 2.9 (com.google.android.exoplayer2), not served by a reachable registry: only the members this app calls.
package com.google.android.exoplayer2;

import java.util.LinkedHashSet;

/** Registry of the module names in use (kept as a comma-separated string, as the library does). */
public final class ExoPlayerLibraryInfo {
    private ExoPlayerLibraryInfo() {
    }

    private static final LinkedHashSet<String> registeredModules = new LinkedHashSet<>();
    private static String registeredModulesString = "goog.exo.core";

    public static synchronized void registerModule(String name) {
        if (registeredModules.add(name)) {
            registeredModulesString = registeredModulesString + ", " + name;
        }
    }
}
