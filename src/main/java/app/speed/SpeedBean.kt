/*
 * Holds a speed value plus a selected flag, compared field by field.
 */
package app.speed

data class SpeedBean(var speed: Double, var selected: Boolean = false) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SpeedBean) return false

        if (speed.compareTo(other.speed) != 0) return false
        return selected == other.selected
    }

    /**
     * Built from the same two fields that equals compares, so equal beans hash alike.
     */
    override fun hashCode(): Int {
        var result = speed.hashCode()
        result = 31 * result + if (selected) 1 else 0
        return result
    }

    override fun toString(): String {
        return "SpeedBean(speed=$speed, isSelect=$selected)"
    }
}
