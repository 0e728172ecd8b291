package app.abnormal2

import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.soltetec.jupiter.JobScreens
import com.soltetec.jupiter.JupiterApplication
import com.soltetec.jupiter.MqttBrokers
import com.soltetec.jupiter.shadows.ShadowMMKV
import org.eclipse.paho.client.mqttv3.MqttClient
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode

/**
 * After consent, initServices connects the stock-abnormal MQTT client to the broker on jupiter.host's host; the
 * market tab's abnormal-movement list subscribes its topic, and a message that another client publishes there is
 * shown as a row of the list.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(shadows = [ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv", "com.nortevio.logutil", "com.nortevio.encrypt"])
class AbnormalStockFragmentTest {

    @Before
    fun startBroker() {
        // Nothing listens on port 9: the list's HTTP load fails and takes its error path.
        System.setProperty("jupiter.host", "http://127.0.0.1:9")
        MqttBrokers.start()
    }

    @After
    fun stopBroker() {
        MqttBrokers.stop()
        System.clearProperty("jupiter.host")
    }

    @Test
    fun publishedAbnormalMovementShowsInTheList() {
        JupiterApplication.instance.initServices()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val container = FrameLayout(activity).also { activity.setContentView(it) }
        val page = AbnormalStockFragment()
        page.bindActivity(activity, container)
        JobScreens.idle()
        page.onResume3()

        val runner = MqttClient("tcp://127.0.0.1:${MqttBrokers.STOCK_ABNORMAL_PORT}", "runner", MemoryPersistence())
        runner.connect()
        val message = """{"alarmTime":1700000000000,"market":"sh","symbol":"600001","name":"测试股份","typeName":"火箭发射",
            "typeCode":"1","category":"1","displayData":"3.21%","typeDirection":"1"}""".toByteArray()
        // published again until the list's subscription has reached the broker (the same movement is listed once)
        val deadline = System.currentTimeMillis() + 15_000
        while (!JobScreens.texts(container).contains("测试股份") && System.currentTimeMillis() < deadline) {
            runner.publish("stock-watching-a-stock-abnormal", message, 1, false)
            JobScreens.idle()
        }
        runner.disconnect()
        runner.close()
        val shown = JobScreens.texts(container)
        assertTrue(shown.toString(), shown.containsAll(listOf("测试股份", "火箭发射", "3.21%")))
    }
}
