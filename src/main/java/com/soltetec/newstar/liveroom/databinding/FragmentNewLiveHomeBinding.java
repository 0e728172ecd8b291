/*
 * Binds fragment_new_live_home, whose ConstraintLayout root also fills contentLayout and, through
 * the constructor, clParent. bind requires a banner, a title image and a skeleton LinearLayout,
 * and checks them in that order. If one is missing it throws a NullPointerException with the name
 * of that id. The inflate methods inflate the layout and pass it to bind.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.liveroom.R;
import com.youth.banner.Banner;

public final class FragmentNewLiveHomeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Banner banner;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final LinearLayout viewSkeleton;

    /**
     * Name NewHomeLiveFragment uses for the module's root layout (contentLayout), hidden when the
     * room list fails.
     */
    @NonNull
    public final ConstraintLayout clParent;

    /**
     * contentLayout is stored in both contentLayout and clParent, and bind passes the cast root
     * for it, so rootView, contentLayout and clParent all refer to one view.
     */
    public FragmentNewLiveHomeBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
            @NonNull ConstraintLayout contentLayout, @NonNull AppCompatImageView ivTitle,
            @NonNull LinearLayout viewSkeleton) {
        this.rootView = rootView;
        this.banner = banner;
        this.contentLayout = contentLayout;
        this.viewSkeleton = viewSkeleton;
        this.clParent = contentLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNewLiveHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNewLiveHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but without attaching gives the root proper layout parameters;
        // the addView below attaches it, which needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.fragment_new_live_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNewLiveHomeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.banner;
            Banner banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            // contentLayout is the root cast, not a looked-up child, so a root of another type
            // throws ClassCastException here instead of the missing-view exception.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = R.id.ivTitle;
            AppCompatImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
            if (ivTitle == null) {
                break missingId;
            }

            id = R.id.viewSkeleton;
            LinearLayout viewSkeleton = ViewBindings.findChildViewById(rootView, id);
            if (viewSkeleton == null) {
                break missingId;
            }

            return new FragmentNewLiveHomeBinding((ConstraintLayout) rootView, banner, contentLayout,
                    ivTitle, viewSkeleton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
