/*
 * Delegate base that stores one value and lets subclasses veto writes or react to them.
 */
package app.property

import kotlin.reflect.KProperty

abstract class ObservableProperty<V>(private var value: V) : PropertyDelegate<Any?, V> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): V {
        return value
    }

    /**
     * If beforeChange returns false, the value stays as it is and afterChange is skipped. There is
     * no equality check, so writing the same value again still calls afterChange.
     */
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: V) {
        val oldValue = this.value
        if (!beforeChange(property, oldValue, value)) {
            return
        }
        this.value = value
        afterChange(property, oldValue, value)
    }

    open fun beforeChange(property: KProperty<*>, oldValue: V, newValue: V): Boolean {
        return true
    }

    abstract fun afterChange(property: KProperty<*>, oldValue: V, newValue: V)
}
