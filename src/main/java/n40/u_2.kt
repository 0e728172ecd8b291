package n40

/**
 * Seven parameters in the type only; declares no invoke method.
 */
interface u_2<P1, P2, P3, P4, P5, P6, P7, R> : kotlin.Function<R>
