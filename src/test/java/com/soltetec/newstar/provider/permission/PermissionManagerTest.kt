package com.soltetec.newstar.provider.permission

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers

/**
 * Runtime permissions: PermissionManager.request starts the permission ShadowActivity, which asks the system
 * and hands the answer back; the caller gets one result and the shadow activity closes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PermissionManagerTest {

    @Test
    fun missingPermissionIsAskedThroughShadowActivityAndTheAnswerReachesTheCaller() {
        ReflectionHelpers.setStaticField(PermissionManager::class.java, "instance", null)
        val app = RuntimeEnvironment.getApplication()
        val results = mutableListOf<Boolean>()

        PermissionManager.from(app).request(Manifest.permission.CAMERA).subscribe { results += it }
        assertTrue(results.isEmpty())
        val started = shadowOf(app).nextStartedActivity
        assertEquals(ShadowActivity::class.java.name, started.component!!.className)

        val activity = Robolectric.buildActivity(ShadowActivity::class.java, started).create().get()
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), asked.requestedPermissions.toList())
        assertEquals(42, asked.requestCode)

        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertEquals(listOf(true), results)
        assertTrue(activity.isFinishing)

        // Once granted, a request answers at once without opening the shadow activity.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        shadowOf(app).clearNextStartedActivities()               // drops the system permission dialog's intent
        PermissionManager.from(app).request(Manifest.permission.CAMERA).subscribe { results += it }
        assertEquals(listOf(true, true), results)
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }
}
