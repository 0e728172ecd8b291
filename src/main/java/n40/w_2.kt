package n40

/**
 * Nine parameters in the type only; declares no invoke method.
 */
interface w_2<P1, P2, P3, P4, P5, P6, P7, P8, P9, R> : kotlin.Function<R>
