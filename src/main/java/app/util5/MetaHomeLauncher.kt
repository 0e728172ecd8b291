package app.util5

import android.content.Context
import com.soltetec.meta.ui.activity.VirtualActivity

/**
 * Opens the meta module's home, the VirtualActivity container (discover / interact tabs), as a plain
 * entry without a stock or question (fromType 1, the launchers' entry kind).
 */
object MetaHomeLauncher {

    fun open(context: Context) {
        VirtualActivity.startWithParams(context, "", "", "", 1)
    }
}
