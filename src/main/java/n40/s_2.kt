package n40

/**
 * Function type with five parameters, P1 to P5, returning R.
 */
interface s_2<P1, P2, P3, P4, P5, R> : kotlin.Function<R> {
    fun invoke(p1: P1, p2: P2, p3: P3, p4: P4, p5: P5): R
}
