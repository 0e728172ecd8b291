/*
 * A tab item holding a label s and a nullable selected flag that defaults to false.
 */
package app.dragon3

data class DtBusiDetailTabData(var s: String? = null, var select: Boolean? = false) {
    override fun toString(): String = "DtBusiDetailTabData(s=$s, select=$select)"
}
