/*
 * View binding for the guide dialog layout that holds its root ConstraintLayout and the guide
 * ImageView. Both inflate overloads inflate the layout and pass the root to bind. bind finds the
 * image and throws if the image is absent.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;

public final class FragmentMetaGuideDialogBinding implements ViewBinding {
    @NonNull
    public final ImageView guideImage;
    @NonNull
    public final ConstraintLayout rootView;

    public FragmentMetaGuideDialogBinding(@NonNull ConstraintLayout rootView2, @NonNull ImageView guideImage2) {
        this.rootView = rootView2;
        this.guideImage = guideImage2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentMetaGuideDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMetaGuideDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false, so the parent only supplies layout parameters; the view
        // is added by hand afterwards, and parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_meta_guide_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMetaGuideDialogBinding bind(@NonNull View rootView2) {
        ImageView guideImage2 = (ImageView) ViewBindings.findChildViewById(rootView2, R.id.iv_guide);
        if (guideImage2 != null) {
            return new FragmentMetaGuideDialogBinding((ConstraintLayout) rootView2, guideImage2);
        }
        // Reached only when iv_guide is missing; the message carries the resource name of that id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(R.id.iv_guide)));
    }
}
