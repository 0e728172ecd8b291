package app.navigation

import android.util.Log
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.EventBusException

private const val TAG = "EventBusHelper"

/**
 * Registers and unregisters subscribers on the default EventBus. Registering twice or
 * unregistering an object that is not registered does nothing, so pages can call these from
 * any lifecycle step.
 */
object EventBusHelper {

    @JvmStatic
    fun register(subscriber: Any?) {
        if (subscriber == null) return
        val bus = EventBus.getDefault()
        if (bus.isRegistered(subscriber)) return
        try {
            bus.register(subscriber)
        } catch (e: EventBusException) {
            // Thrown for classes without any @Subscribe method.
            Log.w(TAG, "register ${subscriber.javaClass.name}: ${e.message}")
        }
    }

    @JvmStatic
    fun unregister(subscriber: Any?) {
        if (subscriber == null) return
        val bus = EventBus.getDefault()
        if (bus.isRegistered(subscriber)) {
            bus.unregister(subscriber)
        }
    }

    @JvmStatic
    fun registerSubscriber(subscriber: Any?) = register(subscriber)

    @JvmStatic
    fun unregisterSubscriber(subscriber: Any?) = unregister(subscriber)

    @JvmStatic
    fun post(event: Any) {
        EventBus.getDefault().post(event)
    }
}

fun registerSubscriber(subscriber: Any?) = EventBusHelper.register(subscriber)

fun unregisterSubscriber(subscriber: Any?) = EventBusHelper.unregister(subscriber)

/**
 * Receiver forms, for calls like registerSubscriber() inside the subscriber itself.
 */
@JvmName("registerThis")
fun Any.registerSubscriber() = EventBusHelper.register(this)

@JvmName("unregisterThis")
fun Any.unregisterSubscriber() = EventBusHelper.unregister(this)

fun postEvent(event: Any) = EventBusHelper.post(event)
