/*
 * Exposes two static Boolean flags, one copied from ActivityBackHelper.isDev and one fixed to
 * false, and prints the SDK version, type and both flags to standard output once, when the class
 * is first loaded.
 */
package com.pelnotec.xinstall;

public final class XinstallSdkInfo {

    public final static Boolean isDev = ActivityBackHelper.isDev;

    public final static Boolean debug = Boolean.FALSE;

    // Prints SDK build information when the class is loaded.
    static {
        String SDK_VERSION = "1.5.3.1";
        String SDK_TYPE = "2";

        System.out.println("SDK version:" + SDK_VERSION);
        System.out.println("is_dev:" + isDev);
        System.out.println("debug:" + debug);
        System.out.println("sdk_type:" + SDK_TYPE);
        System.out.println("sdk_third_version:" + SDK_VERSION);
    }

}
