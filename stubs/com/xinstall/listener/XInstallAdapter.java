// Stand-in for the XInstall SDK (com.xinstall), not served by a reachable registry: only the members this app calls.
package com.xinstall.listener;

import com.xinstall.model.XAppData;

/** Receives the install parameters once they are known. */
public abstract class XInstallAdapter {
    public abstract void onInstall(XAppData data);
}
