/*
 * Mutable holder of a single isPlay flag and no other state.
 */
package com.soltetec.base.data.event

class FloatLivingStatusEvent(var isPlay: Boolean)
