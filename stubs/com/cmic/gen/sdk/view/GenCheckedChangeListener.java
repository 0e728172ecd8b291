// Stand-in for the China Mobile quick-login SDK (com.cmic.gen.sdk), not served by a reachable registry: only the members this app calls.
package com.cmic.gen.sdk.view;

/** Told when the consent check box on the authorization page changes. */
public interface GenCheckedChangeListener {
    void onCheckedChanged(boolean checked);
}
