package pms.ui

import android.os.Bundle

/**
 * Single-method interface, so a lambda can be passed; gets the new bundle and a command.
 */
fun interface BundleCallback {

    /**
     * bundle切换了
     */
    fun onBundleChanged(bundle: Bundle, cmd: Int)

}
