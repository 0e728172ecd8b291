package n40

/**
 * Function type with three parameters, P1 to P3, returning R.
 */
interface q_2<P1, P2, P3, R> : kotlin.Function<R> {
    fun invoke(p1: P1, p2: P2, p3: P3): R
}
