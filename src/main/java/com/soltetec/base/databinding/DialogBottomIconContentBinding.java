/*
 * Binds the dialog_bottom_icon_content layout, a ConstraintLayout holding a rounded avatar image
 * and three text views for title, content and close. inflate builds the tree and hands it to bind.
 * bind resolves imageAvatar, textClose, textContent and textTitle in that order, and builds the
 * binding from all four or throws a NullPointerException naming the first one absent. Every field
 * is final and set once in the constructor, so a binding always refers to the views of one
 * inflation.
 */
package com.soltetec.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.base.R;
import com.soltetec.widget.drawable.RoundedImageView;

public final class DialogBottomIconContentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RoundedImageView imageAvatar;

    @NonNull
    public final AppCompatTextView textClose;

    @NonNull
    public final AppCompatTextView textContent;

    @NonNull
    public final AppCompatTextView textTitle;

    public DialogBottomIconContentBinding(@NonNull ConstraintLayout rootView,
            @NonNull RoundedImageView imageAvatar, @NonNull AppCompatTextView textClose,
            @NonNull AppCompatTextView textContent, @NonNull AppCompatTextView textTitle) {
        this.rootView = rootView;
        this.imageAvatar = imageAvatar;
        this.textClose = textClose;
        this.textContent = textContent;
        this.textTitle = textTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBottomIconContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBottomIconContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater sees parent only to create layout params. Attaching is done below by
        // addView, so with attachToParent true the view is added exactly once.
        View root = inflater.inflate(R.layout.dialog_bottom_icon_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBottomIconContentBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each search, so after a break it still holds the ID that failed.
        // For example, a layout with an avatar but no textClose reports textClose, even if
        // textContent and textTitle are also absent.
        missingId: {
            id = R.id.imageAvatar;
            RoundedImageView imageAvatar = ViewBindings.findChildViewById(rootView, id);
            if (imageAvatar == null) {
                break missingId;
            }

            id = R.id.textClose;
            AppCompatTextView textClose = ViewBindings.findChildViewById(rootView, id);
            if (textClose == null) {
                break missingId;
            }

            id = R.id.textContent;
            AppCompatTextView textContent = ViewBindings.findChildViewById(rootView, id);
            if (textContent == null) {
                break missingId;
            }

            id = R.id.textTitle;
            AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            return new DialogBottomIconContentBinding((ConstraintLayout) rootView, imageAvatar,
                    textClose, textContent, textTitle);
        }
        // getResourceName gives the full resource name of that id, which the message appends after
        // its fixed prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
