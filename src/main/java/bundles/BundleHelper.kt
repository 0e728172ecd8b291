package bundles

import android.os.Bundle
import app.navigation.Bundles

/**
 * Fragment argument bundles from key-value pairs, e.g. `BundleHelper.create("index" to type)`.
 * Values must be types a Bundle can hold; see [Bundles.of].
 */
object BundleHelper {

    @JvmStatic
    fun create(vararg pairs: Pair<String, Any?>): Bundle = Bundles.of(*pairs)

    @JvmStatic
    fun build(vararg pairs: Pair<String, Any?>): Bundle = Bundles.of(*pairs)
}
