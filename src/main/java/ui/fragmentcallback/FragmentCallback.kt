/*
 * Callbacks a host implements to hear about page selection, attached fragments, refresh changes,
 * results and dismissal.
 */
package ui.fragmentcallback

import androidx.fragment.app.Fragment

interface FragmentCallback {
    fun onPageSelected2(position: Int)
    fun onFragmentAttached(fragment: Fragment)
    fun onRefreshChanged(refresh: Boolean)
    fun onFragmentResult(fragment: Fragment, requestKey: String)
    fun onDismiss()
}
