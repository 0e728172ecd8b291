/*
 * A no-argument function object that always returns "down", passed to orDefault.
 */
package app.rank

object DownProvider : () -> String {
    override fun invoke() = "down"
}
