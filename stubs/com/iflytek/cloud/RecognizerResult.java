// Stand-in for the iFlytek MSC speech SDK (com.iflytek.cloud), not served by a reachable registry: only the members this app calls.
package com.iflytek.cloud;

/** One recognition result, as text in the requested result type (json here). */
public class RecognizerResult {
    private final String resultString;

    public RecognizerResult(String resultString) {
        this.resultString = resultString;
    }

    public String getResultString() {
        return resultString;
    }
}
