// Stand-in for androidx.viewbinding (androidx.databinding:viewbinding), not served by a reachable registry: only the members this app calls.
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

/** Lookup used by the generated {@code *Binding.bind(View)} methods. */
public final class ViewBindings {

    private ViewBindings() {
    }

    /**
     * Finds the view with {@code id} among the descendants of {@code rootView}. The root itself is
     * not matched: only its children and their subtrees are searched, in child order, depth first.
     * Returns null when {@code rootView} is not a ViewGroup or no descendant has the id.
     */
    @Nullable
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View rootView, @IdRes int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            View found = findInSubtree(group.getChildAt(i), id);
            if (found != null) {
                return (T) found;
            }
        }
        return null;
    }

    private static View findInSubtree(View view, int id) {
        if (view == null) {
            return null;
        }
        if (id != View.NO_ID && view.getId() == id) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            int count = group.getChildCount();
            for (int i = 0; i < count; i++) {
                View found = findInSubtree(group.getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
