// Stand-in for the Huawei HMS Scan Kit (com.huawei.hms), not served by a reachable registry: only the members this app calls.
package com.huawei.hms.hmsscankit;

/** Thrown when a barcode bitmap cannot be built. */
public class WriterException extends Exception {
    public WriterException(String message) {
        super(message);
    }
}
