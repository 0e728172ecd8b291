package n40

/**
 * Function type with two parameters, P1 and P2, returning R.
 */
interface p_2<P1, P2, R> : kotlin.Function<R> {
    fun invoke(p1: P1, p2: P2): R
}
