/*
 * Checks that the withSuperProperties calls of both analytics helpers register their key/value
 * pairs on the shared SensorsDataAPI instance. Its superProperties JSON then holds both pairs,
 * with the int and string types kept.
 */
package com.sina.ggt.sensorsdata

import android.app.Application
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Analytics: the common (super) properties the helpers add go with every later event. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SensorsDataHelperTest {

    @Test
    fun addedSuperPropertiesAreRegistered() {
        val app = RuntimeEnvironment.getApplication()
        SensorsDataHelper.withSuperProperties(app, "vip_level", 2)
        SensorsDataNewHelper.withSuperProperties(app, "tab", "market")
        // Read back from the SDK itself rather than from the helpers.
        val registered = SensorsDataAPI.sharedInstance().superProperties
        assertEquals(2, registered.opt("vip_level"))
        assertEquals("market", registered.opt("tab"))
    }
}
