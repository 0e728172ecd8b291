/*
 * A property read without a receiver: invoking it or its getter yields the value.
 */
package reflect.meta

import kotlin.jvm.functions.Function0

interface KProperty0<out V> : KProperty<V>, Function0<V> {
    val getter: Getter<V>
    val delegate: Any?

    interface Getter<out V> : KProperty.Accessor<V>, Function0<V>
}
