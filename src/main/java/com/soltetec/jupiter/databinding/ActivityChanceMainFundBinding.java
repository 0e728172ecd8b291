/*
 * Binds the activity_chance_main_fund layout, whose root must be a LinearLayoutCompat, to typed
 * fields for its fragment container and title bar. inflate builds the tree and always ends in
 * bind, which checks the children in a fixed order and either returns a complete binding or
 * throws.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.common.data.R;
import com.soltetec.newstar.base.titlebar.UniteTitleBar;

public final class ActivityChanceMainFundBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final FragmentContainerView container;

    @NonNull
    public final UniteTitleBar titleBar;

    public ActivityChanceMainFundBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FragmentContainerView container, @NonNull UniteTitleBar titleBar) {
        this.rootView = rootView;
        this.container = container;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChanceMainFundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChanceMainFundBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is still given to the inflater so layout params can be made from it, but
        // attaching is done by hand and only when asked.
        View root = inflater.inflate(R.layout.activity_chance_main_fund, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChanceMainFundBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before each lookup, so on a break it names the first missing child; if
            // container is absent, titleBar is never searched.
            id = R.id.container;
            FragmentContainerView container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.titleBar;
            UniteTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            return new ActivityChanceMainFundBinding((LinearLayoutCompat) rootView, container,
                    titleBar);
        }
        // getResourceName turns the int id into text of the form package:id/entry, so the message
        // names the missing view, e.g. one ending in id/titleBar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
