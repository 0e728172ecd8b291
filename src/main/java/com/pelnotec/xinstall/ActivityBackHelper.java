package com.pelnotec.xinstall;

/**
 * Build switches of the XInstall SDK module, read by XinstallSdkInfo.
 */
public final class ActivityBackHelper {

    /** Whether this is a development build of the SDK; the app ships the release build. */
    public static final Boolean isDev = Boolean.FALSE;

    private ActivityBackHelper() {
    }
}
