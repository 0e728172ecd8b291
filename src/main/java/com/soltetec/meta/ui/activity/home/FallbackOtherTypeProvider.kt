/*
 * Supplies the same fixed string "other" on every call, as a fallback value.
 */
package com.soltetec.meta.ui.activity.home

internal val FALLBACK_OTHER_TYPE_PROVIDER: () -> String = { "other" }
