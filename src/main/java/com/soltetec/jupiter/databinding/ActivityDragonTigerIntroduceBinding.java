/*
 * Binds the activity_dragon_tiger_introduce layout to its LinearLayout root and a UniteTitleBar.
 * inflate builds the tree and passes it to bind, which checks fl_container and then title_bar and
 * throws for the first one absent.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.common.data.R;
import com.soltetec.newstar.base.titlebar.UniteTitleBar;

public final class ActivityDragonTigerIntroduceBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final UniteTitleBar titleBar;

    /**
     * flContainer is required by bind but not stored; only the root and title bar are fields.
     */
    public ActivityDragonTigerIntroduceBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull UniteTitleBar titleBar) {
        this.rootView = rootView;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDragonTigerIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is inflated without parent layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDragonTigerIntroduceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true with a null parent fails at addView with a NullPointerException.
        View root = inflater.inflate(R.layout.activity_dragon_tiger_introduce, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDragonTigerIntroduceBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.fl_container;
            FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
            if (flContainer == null) {
                break missingId;
            }

            id = R.id.title_bar;
            UniteTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // Casting to LinearLayout throws ClassCastException for a root of another type.
            return new ActivityDragonTigerIntroduceBinding((LinearLayout) rootView, flContainer,
                    titleBar);
        }
        // For example, a missing title bar yields a message ending in id/title_bar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
