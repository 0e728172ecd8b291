/*
 * Extension that is true when the string's content equals the BK query-type constant.
 */
package com.soltetec.jupiter.module.minolia.model

fun String.isBk() = this == MinoLiaType.BK
