/*
 * Tests whether a string equals MinoLiaType.BK exactly.
 */
package com.soltetec.meta.panel.pk.data

fun String.isBk(): Boolean = this == MinoLiaType.BK
