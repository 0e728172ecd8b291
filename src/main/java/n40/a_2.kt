package n40

/**
 * Function type with no parameters; invoke returns R.
 */
interface a_2<R> : kotlin.Function<R> {
    fun invoke(): R
}
