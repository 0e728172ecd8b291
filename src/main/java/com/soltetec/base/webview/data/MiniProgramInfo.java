/*
 * Plain holder of public fields describing a mini program to open.
 */
package com.soltetec.base.webview.data;

public class MiniProgramInfo {
    public String path;
    public String bid;
    public int type;
    public String source;
}
