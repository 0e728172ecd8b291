/*
 * Module application whose base-context and app-created hooks do nothing. Module setup resets the
 * domain configuration, and monitor setup stores a playback speed of 1.0.
 */
package com.soltetec.liveroom

import android.app.Application
import android.content.Context
import appmodule.ModuleApplication
import channel2.DomainConfig
import channel2.PlaceholderHelper
import app.live.video.LiveCacheStore

class LiveApplication : ModuleApplication() {

    override fun attachBaseContext(base: Context?) {
    }

    override fun onAppCreated(app: Application?) {
    }

    override fun initModules(app: Application?) {
        DomainConfig().resetConfig()
        PlaceholderHelper().doNothing()
    }

    override fun initMonitor(app: Application?) {
        LiveCacheStore.savePlaybackSpeed(1.0)
    }

}
