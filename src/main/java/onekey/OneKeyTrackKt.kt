package onekey

import app.onekey.trackOneKeyEnter as trackEnter

/** Entry into the one-key stock selection, from this source page. */
fun String?.trackOneKeyEnter() = trackEnter(this)
