package com.quarinex.appframework;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * 核心服务: started by {@link BaseActivity#startAppService()} on every activity creation.
 * Nothing binds to it and no caller hands it work, so it only keeps the started state.
 */
public class AppService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
