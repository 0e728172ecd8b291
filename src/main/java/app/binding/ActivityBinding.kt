/*
 * Holds a nullable view binding for an activity and sets it to null when the activity's lifecycle
 * reports destroy.
 */
package app.binding

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import app.lifecycle2.observeDestroy

abstract class ActivityBinding<T : ViewBinding>(activity: Activity) {
    var binding: T? = null

    init {
        // An Activity that is neither AppCompatActivity nor FragmentActivity gets no observer, so
        // its binding is cleared only when clearBinding is called directly.
        if (activity is AppCompatActivity) {
            activity.lifecycle.observeDestroy { clearBinding() }
        } else if (activity is FragmentActivity) {
            activity.lifecycle.observeDestroy { clearBinding() }
        }
    }

    fun clearBinding() {
        binding = null
    }
}
