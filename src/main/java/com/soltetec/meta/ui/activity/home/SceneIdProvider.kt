/*
 * Supplies the same fixed scene id string on every call.
 */
package com.soltetec.meta.ui.activity.home

internal val SCENE_ID_PROVIDER: () -> String = { "110321001" }
