/*
 * Mutable holder of a showing flag with lesson and course numbers.
 */
package com.soltetec.base.data.event

class FloatLiveVideoEvent(var isShowing: Boolean, var lessonNo: String?, var courseNo: String?)
