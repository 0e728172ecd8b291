/*
 * A receiver-less property that also exposes a one-argument setter function.
 */
package reflect.meta

import kotlin.jvm.functions.Function1

interface KMutableProperty<V> : KProperty0<V>, KProperty<V> {
    val setter: Setter<V>

    public interface Setter<V> : KUnitFunction<V>, Function1<V, Unit>
}
