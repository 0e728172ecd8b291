package n40

/**
 * Function type with one parameter P1, returning R.
 */
interface l_2<P1, R> : kotlin.Function<R> {
    fun invoke(p1: P1): R
}
