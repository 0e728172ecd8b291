package com.soltetec.pelnoro.data

/**
 * 描述：热点区域引导事件
 */
class HotSpotGuideEvent
