package chart

import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import app.cache2.KvStore
import com.nortevio.stock.chartmeta.model.TalsaNorParameterType

/**
 * Ties the top ambition-index area of the explain screen to the N-type parameters the user
 * picks there. The screen saves a pick under the keys below and then calls [refresh], so the
 * area always follows what is stored (defaults 1 and 3, as everywhere the keys are read).
 */
class AmbitionIndexHelper {
    private var fragment: Fragment? = null
    private var container: FrameLayout? = null

    /** The stored parameter pair as of the last [bind] or [refresh]. */
    var parameter: TalsaNorParameterType? = null
        private set

    fun bind(fragment: Fragment, container: FrameLayout) {
        this.fragment = fragment
        this.container = container
        refresh()
    }

    fun refresh() {
        parameter = TalsaNorParameterType(
            KvStore.getInt("com.nortevio.silve", "chart_index_key_ambition_parameter_one", 1),
            KvStore.getInt("com.nortevio.silve", "chart_index_key_ambition_parameter_two", 3)
        )
    }
}
