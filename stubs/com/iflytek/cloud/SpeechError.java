// Stand-in for the iFlytek MSC speech SDK (com.iflytek.cloud), not served by a reachable registry: only the members this app calls.
package com.iflytek.cloud;

/** An error of a recognition session: its code and description. */
public class SpeechError extends Exception {
    private final int errorCode;
    private final String description;

    public SpeechError(int errorCode, String description) {
        super(description);
        this.errorCode = errorCode;
        this.description = description;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorDescription() {
        return description;
    }

    /** The description, followed by the code when withCode is true. */
    public String getPlainDescription(boolean withCode) {
        return withCode ? description + " (error code: " + errorCode + ")" : description;
    }
}
