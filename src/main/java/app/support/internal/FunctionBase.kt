package app.support.internal

/**
 * Sealed function type that adds an integer arity, so its direct subtypes must share this module
 * and package.
 */
public sealed interface FunctionBase<R> : kotlin.Function<R> {
    public val arity: Int
}
