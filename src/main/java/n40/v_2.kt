package n40

/**
 * Eight parameters in the type only; declares no invoke method.
 */
interface v_2<P1, P2, P3, P4, P5, P6, P7, P8, R> : kotlin.Function<R>
