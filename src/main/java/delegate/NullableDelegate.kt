package delegate

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A nullable property kept in memory that starts as null, e.g.
 * `private var tradingDay: Long? by nullableDelegate()`.
 */
fun <T> nullableDelegate(): ReadWriteProperty<Any?, T?> = object : ReadWriteProperty<Any?, T?> {

    private var value: T? = null

    override fun getValue(thisRef: Any?, property: KProperty<*>): T? = value

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        this.value = value
    }
}
