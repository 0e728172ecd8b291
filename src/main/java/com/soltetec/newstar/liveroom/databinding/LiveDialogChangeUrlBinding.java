/*
 * Binds the live_dialog_change_url layout, a frame holding a single list, to a typed object whose
 * getRoot returns the frame. bind requires the RecyclerView with ID list to be present and throws
 * naming that ID when it is not. The inflate overloads inflate the layout and delegate to bind.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.liveroom.R;

public final class LiveDialogChangeUrlBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootLayout;

    public LiveDialogChangeUrlBinding(@NonNull FrameLayout frameLayout, @NonNull RecyclerView recyclerView) {
        this.rootLayout = frameLayout;
    }

    @NonNull
    public static LiveDialogChangeUrlBinding bind(@NonNull View view) {
        // With a single lookup, id is set once and is the only name the exception can report.
        int id = R.id.list;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (recyclerView != null) {
            // The root cast requires bind's argument to be a FrameLayout, otherwise
            // ClassCastException is thrown here.
            return new LiveDialogChangeUrlBinding((FrameLayout) view, recyclerView);
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static LiveDialogChangeUrlBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static LiveDialogChangeUrlBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated against viewGroup without attaching, then added by hand only when
        // attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.live_dialog_change_url, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
