package com.soltetec.newstar.module.north.northstar.data

import com.sina.ggt.httpprovider.data.northstar.BubbleInfo

/**
 * A bubble on the map was tapped: the list scrolls to that stock.
 */
class NorthStarListScrollEvent(val bubbleInfo: BubbleInfo)
