/*
 * Describes a callable element by name, parameters, return type, type parameters, modifiers and
 * visibility, and lets it be invoked either with positional arguments or with a map from parameter
 * to value.
 */
package reflect.meta

interface KCallable<out R> : AnnotatedElement {

    public abstract val name: String

    public abstract val parameters: List<KParameter>

    public abstract val returnType: KType

    public abstract val typeParameters: List<Any?>

    public abstract val visibility: Visibility?

    public abstract val isFinal: Boolean

    public abstract val isOpen: Boolean

    public abstract val isAbstract: Boolean

    public abstract val isSuspend: Boolean

    public abstract fun call(vararg args: Any?): R

    public abstract fun callBy(args: Map<KParameter, Any?>): R
}
