package font

import android.content.Context
import android.graphics.Typeface

/**
 * The Barlow Medium face used for chart numbers; see [app.view.getBarlowMedium].
 */
fun Context.getBarlowMedium(): Typeface = app.view.getBarlowMedium(this)
