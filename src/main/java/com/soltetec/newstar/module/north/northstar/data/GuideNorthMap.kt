package com.soltetec.newstar.module.north.northstar.data

/**
 * Posted when the north-star guide step is dismissed, so the page can show the next (map) guide.
 */
class GuideNorthMap
