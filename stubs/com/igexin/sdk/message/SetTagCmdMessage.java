// Stand-in for the Getui push SDK (com.igexin.sdk), not served by a reachable registry: only the members this app calls.
package com.igexin.sdk.message;

/** Result of a set-tag command: the call's serial number and the result code as a numeric string. */
public class SetTagCmdMessage extends GTCmdMessage {
    private String sn;
    private String code;

    public String getSn() { return sn; }
    public void setSn(String sn) { this.sn = sn; }
    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
}
