/*
 * The companion functions wrap the FragmentManager result API. A receiver registers a listener
 * tied to a LifecycleOwner under a request key, and the sender posts a Bundle holding the boolean,
 * which defaults to true.
 */
package ui.fragmentresult

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.LifecycleOwner

/**
 * Sends and receives the "refreshFeatureData" flag as a fragment result through the FragmentManager.
 */
class FragmentRefreshResults {
    companion object {

        fun registerResultListener(
            fragmentManager: FragmentManager,
            requestKey: String,
            lifecycleOwner: LifecycleOwner,
            listener: FragmentResultListener
        ) {
            fragmentManager.setFragmentResultListener(requestKey, lifecycleOwner, listener)
        }

        fun sendRefreshResult(fragmentManager: FragmentManager, refresh: Boolean = true) {
            val bundle = Bundle()
            bundle.putBoolean("refreshFeatureData", refresh)
            // The same string serves as both bundle key and request key, so a listener only gets
            // this result if it registered with that key.
            fragmentManager.setFragmentResult("refreshFeatureData", bundle)
        }
    }
}
