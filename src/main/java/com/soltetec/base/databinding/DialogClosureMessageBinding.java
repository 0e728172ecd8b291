/*
 * Binds the dialog_closure_message layout, a ConstraintLayout with a close image, content text, a
 * ShadowLayout container and a bold title, to typed fields. The inflate methods create the tree
 * and delegate to bind. bind resolves close_image, content, dialog_layout and title in that order,
 * and constructs the binding only when all four exist; otherwise it throws a NullPointerException
 * with the resource name of the first missing ID.
 */
package com.soltetec.base.databinding;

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

import com.soltetec.base.R;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;
import com.soltetec.newstar.base.support.widget.ShadowLayout;

public final class DialogClosureMessageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView closeImage;

    @NonNull
    public final AppCompatTextView content;

    @NonNull
    public final MediumBoldTextView title;

    public DialogClosureMessageBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView closeImage, @NonNull AppCompatTextView content,
            @NonNull ShadowLayout dialogLayout, @NonNull MediumBoldTextView title) {
        this.rootView = rootView;
        this.closeImage = closeImage;
        this.content = content;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogClosureMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogClosureMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied through addView rather than the inflater, so the parent only
        // lends layout params during inflation.
        View root = inflater.inflate(R.layout.dialog_closure_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogClosureMessageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.close_image;
            AppCompatImageView closeImage = ViewBindings.findChildViewById(rootView, id);
            if (closeImage == null) {
                break missingId;
            }

            id = R.id.content;
            AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            // dialog_layout is required like the other views: without it, bind throws rather than
            // returning a partial binding.
            id = R.id.dialog_layout;
            ShadowLayout dialogLayout = ViewBindings.findChildViewById(rootView, id);
            if (dialogLayout == null) {
                break missingId;
            }

            // The title is resolved as a MediumBoldTextView, so the layout's view under the title
            // ID is expected to be of that type.
            id = R.id.title;
            MediumBoldTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast to succeed.
            return new DialogClosureMessageBinding((ConstraintLayout) rootView, closeImage, content,
                    dialogLayout, title);
        }
        // Only breaks reach this point, with id holding the ID of the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
