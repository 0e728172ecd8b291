// Stand-in for androidx.viewbinding (androidx.databinding:viewbinding), not served by a reachable registry: only the members this app calls.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** Implemented by every generated {@code *Binding} class: gives the root view of the bound layout. */
public interface ViewBinding {
    @NonNull
    View getRoot();
}
