/*
 * Declares only a dash placeholder string that is private, so code outside this file cannot see
 * it.
 */
package com.sina.ggt.httpprovidermeta.data.multidimensional

private const val PLACEHOLDER = "- -"
