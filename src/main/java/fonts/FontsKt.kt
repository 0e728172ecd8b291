package fonts

import android.content.Context
import android.graphics.Typeface

/**
 * Receiver form of [app.quote.util.loadBarlowMedium].
 */
fun Context.loadBarlowMedium(): Typeface = app.quote.util.loadBarlowMedium(this)
