/*
 * A property read from a receiver of type T: the property and its getter map receiver to value,
 * and getDelegate gives that receiver's delegate.
 */
package reflect.meta

import kotlin.jvm.functions.Function1

interface KProperty1<T, out V> : KProperty<V>, Function1<T, V> {
    val getter: Getter<T, V>

    public interface Getter<T, out V> : KProperty.Accessor<V>, Function1<T, V>

    fun getDelegate(receiver: T): Any?
}
