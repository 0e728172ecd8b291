package app.support.internal

/**
 * arity is the number of parameters the function takes.
 */
public sealed interface FunctionBase<R> : b40.b_2<R> {
    public val arity: Int
}
