package account

import android.content.Context

/**
 * Opens the login flow (one-tap login when available) for [source]; see [app.share3.openLogin].
 */
fun Context.openLogin(source: String) = app.share3.openLogin(this, source)
