/*
 * Builds a BaseApplication by hand and attaches the Robolectric application's base context. It
 * then replaces the delegate's module list with one recording module and checks that onCreate
 * calls onPreCreate before onCreate on that module.
 */
package com.soltetec.base.config.delegate

import android.app.Application
import appmodule.ModuleApplication
import com.soltetec.jupiter.shadows.ShadowMMKV
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The process's application hands its start to the modules: on onCreate each module gets onPreCreate and then onCreate.
 */
@RunWith(RobolectricTestRunner::class)
@Config(
    application = Application::class,
    shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.tencent.mmkv", "com.nortevio.logutil", "com.nortevio.encrypt"]
)
class BaseApplicationTest {

    @Test
    fun modulesGetPreCreateBeforeCreate() {
        val calls = mutableListOf<String>()
        val module = object : ModuleApplication() {
            override fun onPreCreate(app: Application) { calls.add("onPreCreate") }
            override fun onCreate(app: Application) { calls.add("onCreate") }
        }
        val app = BaseApplication()
        app.attachBaseContext(RuntimeEnvironment.getApplication().baseContext)
        // This is set after attaching, so only the recording module is in the list when onCreate
        // runs.
        app.delegate.delegates = listOf(module)

        app.onCreate()

        assertEquals(listOf("onPreCreate", "onCreate"), calls)
    }
}
