/*
 * A function returning Unit, serving as the base of both setter interfaces.
 */
package reflect.meta

public interface KUnitFunction<in V> : KFunction<Unit>
