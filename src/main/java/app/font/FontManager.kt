/*
 * Loads one Typeface from the app's assets on the first request and returns that same instance on
 * every later call.
 */
package app.font

import android.content.Context
import android.graphics.Typeface

class FontManager {

  companion object {
    private var typeface: Typeface? = null

    fun from(context: Context): Typeface {
      // javaClass is the companion's class, so all callers share one lock, and the context is used
      // only for the first load.
      synchronized(javaClass) {
        if (typeface == null) {
          typeface = Typeface.createFromAsset(context.assets, "DIN Alternate Bold.ttf")
        }
        return typeface!!
      }
    }
  }
}
