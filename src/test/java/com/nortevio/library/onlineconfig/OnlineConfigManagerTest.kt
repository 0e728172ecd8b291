package com.nortevio.library.onlineconfig

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Online config: the value getConfig falls back to when nothing is stored, read from the app's default_online_config.json. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnlineConfigManagerTest {

    @Test
    fun keyWithNoDefaultFallsBackToEmpty() {
        assertEquals("", OnlineConfigManager().getDefaultValue(RuntimeEnvironment.getApplication(), "no_such_key"))
    }
}
