package n40

/**
 * Six parameters in the type only; declares no invoke method.
 */
interface t_2<P1, P2, P3, P4, P5, P6, R> : kotlin.Function<R>
