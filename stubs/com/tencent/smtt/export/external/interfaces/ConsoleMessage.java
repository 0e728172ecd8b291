// Stand-in for Tencent TBS/X5 (com.tencent.smtt), not served by a reachable registry: only the members this app calls; it hands on to android.webkit.
package com.tencent.smtt.export.external.interfaces;

/** A console message from page script, as passed to WebChromeClient.onConsoleMessage. */
public interface ConsoleMessage {
    String message();

    int lineNumber();
}
