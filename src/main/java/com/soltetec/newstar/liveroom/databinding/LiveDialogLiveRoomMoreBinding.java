/*
 * Binds the live_dialog_live_room_more layout: a ConstraintLayout root with a ProgressContent, a
 * RecyclerView and a title text. bind casts the root first, then checks the three children in
 * order, throwing with the first missing ID. containerLayout and rootLayout both hold the root
 * view, because bind passes it for both constructor arguments.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.appframework.widget.ProgressContent;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;
import com.soltetec.newstar.liveroom.R;

public final class LiveDialogLiveRoomMoreBinding implements ViewBinding {

    /**
     * Same object as rootLayout when created through bind.
     */
    @NonNull
    public final ConstraintLayout containerLayout;

    /**
     * Found under R.id.rvLive.
     */
    @NonNull
    public final RecyclerView liveRecyclerView;

    /**
     * Found under R.id.pcContent, the first child bind checks.
     */
    @NonNull
    public final ProgressContent progressContent;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Found under R.id.tvTitle, typed with the base support widget class.
     */
    @NonNull
    public final MediumBoldTextView titleText;

    public LiveDialogLiveRoomMoreBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2, @NonNull ProgressContent progressContent, @NonNull RecyclerView recyclerView, @NonNull MediumBoldTextView mediumBoldTextView) {
        this.rootLayout = constraintLayout;
        this.containerLayout = constraintLayout2;
        this.progressContent = progressContent;
        this.liveRecyclerView = recyclerView;
        this.titleText = mediumBoldTextView;
    }

    @NonNull
    public static LiveDialogLiveRoomMoreBinding bind(@NonNull View view) {
        // Cast before any lookup, so a root of another class throws ClassCastException even when
        // all children exist.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        int id = R.id.pcContent;
        ProgressContent progressContent = (ProgressContent) ViewBindings.findChildViewById(view, id);
        if (progressContent != null) {
            id = R.id.rvLive;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (recyclerView != null) {
                id = R.id.tvTitle;
                MediumBoldTextView mediumBoldTextView = (MediumBoldTextView) ViewBindings.findChildViewById(view, id);
                if (mediumBoldTextView != null) {
                    // The root appears twice, once as the root and once as the container.
                    return new LiveDialogLiveRoomMoreBinding(constraintLayout, constraintLayout, progressContent, recyclerView, mediumBoldTextView);
                }
            }
        }
        // Example: with pcContent present and rvLive absent, id is R.id.rvLive here and that name
        // is reported.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static LiveDialogLiveRoomMoreBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static LiveDialogLiveRoomMoreBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Attach is left to addView so the inflater only borrows viewGroup's layout parameters;
        // attachToParent true needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.live_dialog_live_room_more, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
