/*
 * A no-argument function object that always returns "netSum", passed to orDefault.
 */
package app.rank

object NetSumProvider : () -> String {
    override fun invoke() = "netSum"
}
