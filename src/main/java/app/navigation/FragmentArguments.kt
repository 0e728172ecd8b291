package app.navigation

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Fragment property stored in the fragment's arguments under the property name, so the value
 * survives recreation. Values a Bundle cannot hold are kept in memory only (they are lost when
 * the system recreates the fragment).
 */
private class FragmentArgument<T>(private val required: Boolean) : ReadWriteProperty<Fragment, T> {

    private var memoryValue: Any? = null
    private var hasMemoryValue = false

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        val key = property.name
        val args = thisRef.arguments
        if (hasMemoryValue) return memoryValue as T
        if (args != null && args.containsKey(key)) {
            // Restored after the system recreated the fragment.
            @Suppress("DEPRECATION")
            return args.get(key) as T
        }
        if (required) {
            throw IllegalStateException("Argument \"$key\" of ${thisRef.javaClass.simpleName} was not set")
        }
        return null as T
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        val key = property.name
        memoryValue = value
        hasMemoryValue = true
        var args = thisRef.arguments
        if (args == null) {
            // setArguments throws once the fragment's state is saved; the value then stays in
            // memory only.
            if (thisRef.isStateSaved) return
            args = Bundle()
            thisRef.arguments = args
        }
        try {
            args.putAll(bundleOf(key to value))
        } catch (e: IllegalArgumentException) {
            // Type not supported by Bundle: drop a stale stored value, keep the one in memory.
            args.remove(key)
        }
    }
}

/**
 * Argument that must have been set before it is read; reading it unset throws.
 */
fun <T> requiredArgument(): ReadWriteProperty<Fragment, T> = FragmentArgument(required = true)

/**
 * Argument that reads as null when it was never set.
 */
fun <T> optionalArgument(): ReadWriteProperty<Fragment, T> = FragmentArgument(required = false)
