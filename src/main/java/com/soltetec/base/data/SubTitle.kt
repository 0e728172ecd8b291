/*
 * Holds one nullable subtitle string as a data class.
 */
package com.soltetec.base.data

data class SubTitle(val subTitle: String?)
