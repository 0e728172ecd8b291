// Stand-in for PictureSelector v3 (com.luck.picture.lib), not served by a reachable registry: only the members this app calls.
package com.luck.picture.lib.config;

/**
 * The selector's option set; the app only passes it through (picture.callback.MediaInterceptor).
 */
public final class PictureSelectionConfig {
}
