package n40

/**
 * Function type with four parameters, P1 to P4, returning R.
 */
interface r_2<P1, P2, P3, P4, R> : kotlin.Function<R> {
    fun invoke(p1: P1, p2: P2, p3: P3, p4: P4): R
}
