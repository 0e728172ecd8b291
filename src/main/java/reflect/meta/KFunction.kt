/*
 * A callable that is also a Kotlin Function and reports function modifiers.
 */
package reflect.meta

interface KFunction<out R> : KCallable<R>, Function<R> {
    override val isSuspend: Boolean
    val isInline: Boolean
    val isExternal: Boolean
    val isOperator: Boolean
    val isInfix: Boolean
}
