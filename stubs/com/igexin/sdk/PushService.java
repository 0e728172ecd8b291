// Stand-in for the Getui push SDK (com.igexin.sdk), not served by a reachable registry: only the members this app calls.
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The SDK's long-running push service, which apps subclass so the manifest can name their own
 * class. The push connection is not part of this build, so the service starts, holds nothing and
 * stops when the system asks.
 */
public class PushService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
