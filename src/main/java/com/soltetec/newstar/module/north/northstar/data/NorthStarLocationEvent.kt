package com.soltetec.newstar.module.north.northstar.data

import com.sina.ggt.httpprovider.data.northstar.BubbleInfo

/**
 * A stock row of the list was tapped: the map marks that stock's bubble ([b]).
 */
class NorthStarLocationEvent(val b: BubbleInfo)
