/*
 * Binds the empty_collection_layout view, a ConstraintLayout holding an image and two texts, and
 * exposes only the root through getRoot. bind verifies that iv_empty, tv_desc and tv_go_video_list
 * exist before constructing, and both inflate overloads create the layout and route it through
 * bind.
 */
package com.soltetec.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.user.R;

public final class EmptyCollectionLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public EmptyCollectionLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivEmpty, @NonNull AppCompatTextView tvDesc, @NonNull AppCompatTextView tvGoVideoList) {
        this.rootView = rootView;
    }

    /**
     * Looks up the three ids in order, and a null result for any of them skips straight to the
     * throw.
     */
    @NonNull
    public static EmptyCollectionLayoutBinding bind(@NonNull View view) {
        // Holds the id being looked up so the error can name the missing view.
        int id = R.id.iv_empty;
        AppCompatImageView ivEmpty = ViewBindings.findChildViewById(view, id);
        if (ivEmpty != null) {
            id = R.id.tv_desc;
            AppCompatTextView tvDesc = ViewBindings.findChildViewById(view, id);
            if (tvDesc != null) {
                id = R.id.tv_go_video_list;
                AppCompatTextView tvGoVideoList = ViewBindings.findChildViewById(view, id);
                if (tvGoVideoList != null) {
                    // The root must itself be a ConstraintLayout. The cast throws
                    // ClassCastException otherwise, and it runs only after all three children are
                    // found.
                    return new EmptyCollectionLayoutBinding((ConstraintLayout) view, ivEmpty, tvDesc, tvGoVideoList);
                }
            }
        }
        // id names the lookup that failed; for example, it names tv_desc when the image was found
        // but the description was not.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static EmptyCollectionLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static EmptyCollectionLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated with attachToRoot false so the returned view is the layout root. Attaching,
        // when requested, is done by hand below.
        View root = layoutInflater.inflate(R.layout.empty_collection_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
