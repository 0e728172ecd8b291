// Stand-in for the Huawei HMS Scan Kit (com.huawei.hms), not served by a reachable registry: only the members this app calls.
package com.huawei.hms.ml.scan;

/** Barcode format constants. */
public class HmsScanBase {
    public static final int QRCODE_SCAN_TYPE = 1;

    protected HmsScanBase() {
    }
}
