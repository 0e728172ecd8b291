package com.soltetec.newstar.module.north.northstar.data

/**
 * A quadrant of the north-star map was picked (1 to 4) or the selection was reset (-1).
 * [choose] is false when the quadrant was deselected.
 */
class NorthStarEvent(val quadrant: Int, val choose: Boolean = true)
