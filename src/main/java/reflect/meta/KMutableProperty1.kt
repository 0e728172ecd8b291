/*
 * A one-receiver property whose setter takes the receiver and then the new value.
 */
package reflect.meta

import kotlin.jvm.functions.Function2

interface KMutableProperty1<T, V> : KProperty1<T, V>, KProperty<V> {
    val setter: Setter<T, V>

    public interface Setter<T, V> : KUnitFunction<V>, Function2<T, V, Unit>
}
