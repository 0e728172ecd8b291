package n40

/**
 * Ten parameters in the type only; declares no invoke method.
 */
interface b_2<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, R> : kotlin.Function<R>
