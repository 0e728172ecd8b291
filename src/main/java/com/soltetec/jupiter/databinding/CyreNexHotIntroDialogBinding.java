/*
 * Binds the cyre_nex_hot_intro_dialog layout under a ConstraintLayout root. bind looks up five
 * required children (imgClose, tvOne, tvThree, tvTitle, tvTwo) and throws NullPointerException
 * naming the first one it cannot find. The binding exposes only the root, the imgClose view under
 * the name imgBg, and an icon_image view that the constructor finds on its own. Both inflate
 * overloads create the tree and return bind's result, so the same checks run whichever entry point
 * is used.
 */
package com.soltetec.jupiter.databinding;

import android.widget.ImageView;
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

import com.soltetec.common.data.R;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

/**
 * 北向热点弹窗
 */
public final class CyreNexHotIntroDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imgBg;

    @NonNull
    public final ImageView iconImage;

    public CyreNexHotIntroDialogBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imgBg,
            @NonNull AppCompatTextView tvKnown, @NonNull AppCompatTextView tvMsg,
            @NonNull MediumBoldTextView tvTitle, @NonNull AppCompatTextView tvWhyWarning) {
        this.rootView = rootView;
        this.imgBg = imgBg;
        // icon_image is not among the ids bind checks; it is found here with findViewById, so no
        // missing-view error is ever raised for it.
        this.iconImage = rootView.findViewById(R.id.icon_image);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CyreNexHotIntroDialogBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported after the block.
        int id;
        missingId: {
            id = R.id.imgClose;
            AppCompatImageView imgBg = ViewBindings.findChildViewById(rootView, id);
            if (imgBg == null) {
                break missingId;
            }

            id = R.id.tvOne;
            AppCompatTextView tvKnown = ViewBindings.findChildViewById(rootView, id);
            if (tvKnown == null) {
                break missingId;
            }

            // The id variable is updated before each lookup so a break leaves it naming the failed
            // view; for example, if imgClose and tvOne are found but tvThree is not, the message
            // names tvThree and tvTitle and tvTwo are never searched.
            id = R.id.tvThree;
            AppCompatTextView tvMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvMsg == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvTwo;
            AppCompatTextView tvWhyWarning = ViewBindings.findChildViewById(rootView, id);
            if (tvWhyWarning == null) {
                break missingId;
            }

            // The root cast comes only after all five children are found, so a root that is not a
            // ConstraintLayout fails here with ClassCastException.
            return new CyreNexHotIntroDialogBinding((ConstraintLayout) rootView, imgBg, tvKnown, tvMsg, tvTitle,
                    tvWhyWarning);
        }
        // getResourceName turns the numeric id into its package:type/entry name so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CyreNexHotIntroDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CyreNexHotIntroDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.cyre_nex_hot_intro_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
