/*
 * Holds the disclaimer text that getScriptDisclaimer returns.
 */
package com.sina.ggt.httpprovidermeta.live.data;

public class ScriptDisclaimer {
    public String disclaimer;
}
