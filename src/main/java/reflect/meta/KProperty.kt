/*
 * A callable property with const and lateinit flags and accessor functions.
 */
package reflect.meta

interface KProperty<out V> : KCallable<V> {

    public interface Accessor<out V> : KFunction<V>

    public abstract val isConst: Boolean

    public abstract val isLateinit: Boolean
}
