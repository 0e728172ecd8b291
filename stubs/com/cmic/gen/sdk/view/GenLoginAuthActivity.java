// Stand-in for the China Mobile quick-login SDK (com.cmic.gen.sdk), not served by a reachable registry: only the members this app calls.
package com.cmic.gen.sdk.view;

import android.app.Activity;

/** The SDK's authorization page. It is never started here (the login service is not reachable). */
public class GenLoginAuthActivity extends Activity {
}
