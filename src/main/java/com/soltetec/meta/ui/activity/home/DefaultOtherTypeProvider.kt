/*
 * Supplies the fixed type string "other" each time the function is called.
 */
package com.soltetec.meta.ui.activity.home

internal val OTHER_TYPE_PROVIDER: () -> String = { "other" }
