/*
 * Wrapper pairing a Share payload with a type code and a source string.
 */
package com.soltetec.base.webview.data;

public class ShareData {

    public Share data;
    public int type;
    public String source;
}
