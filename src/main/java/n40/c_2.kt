package n40

/**
 * Eleven parameters in the type only; declares no invoke method.
 */
interface c_2<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, R> : kotlin.Function<R>
