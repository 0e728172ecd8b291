/*
 * Immutable pair of an anchor id and a voice name; both must be given and are non-null.
 */
package com.soltetec.meta.setting.data

data class UpdateVirtualPersonalBody(
    val anchorId: String,
    val voiceName: String
)
