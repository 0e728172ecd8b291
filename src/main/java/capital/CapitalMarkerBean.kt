/*
 * Holds one marker entry's name, name color, price, percent and index flag, and every field has a
 * default, so a no-argument constructor works.
 */
package capital

data class CapitalMarkerBean(
    var name :String? = "",
    var nameColor :Int? = 0,
    var price :Double?  = 0.0,
    var percent :Double? = 0.0,
    var isIndex: Boolean = false
){
    override fun toString(): String {
        return "CapitalCommonMarkerBean(name=$name," +
                " nameColor=$nameColor," +
                " price=$price, percent=$percent," +
                " isIndex=$isIndex)"
    }
}
