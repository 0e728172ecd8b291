/*
 * View binding for a dialog layout. inflate creates the layout and hands its root to bind, which
 * looks up each required child view by id and either builds the binding or throws, naming the
 * first id it could not find. bind casts the root to ConstraintLayout, so the layout root must be
 * one. The public fields give the caller the title, the content text inside its scroll view, a
 * custom content frame, a close icon and left and right buttons to fill and wire.
 */
package com.belromex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belromex.common.R;
import com.belromex.common.widget.MaxHeightNestScrollView;
import com.belromex.common.widget.ShapeTextView;
import com.belromex.view.text.MediumBoldTextView;

public final class JfcommonDialogCommonSimpleBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout flCustomContainer;

    @NonNull
    public final AppCompatImageView ivDialogCloseBtn;

    @NonNull
    public final MaxHeightNestScrollView svDialogContent;

    @NonNull
    public final AppCompatTextView tvDialogContent;

    @NonNull
    public final ShapeTextView tvDialogLeftBtn;

    @NonNull
    public final ShapeTextView tvDialogRightBtn;

    @NonNull
    public final MediumBoldTextView tvDialogTitle;

    /**
     * barrierTop is accepted but not stored; bind still requires it to exist, so removing it from
     * the layout makes bind fail.
     */
    public JfcommonDialogCommonSimpleBinding(@NonNull ConstraintLayout rootView,
                                              @NonNull Barrier barrierTop, @NonNull FrameLayout flCustomContainer,
                                              @NonNull AppCompatImageView ivDialogCloseBtn,
                                              @NonNull MaxHeightNestScrollView svDialogContent,
                                              @NonNull AppCompatTextView tvDialogContent,
                                              @NonNull ShapeTextView tvDialogLeftBtn,
                                              @NonNull ShapeTextView tvDialogRightBtn,
                                              @NonNull MediumBoldTextView tvDialogTitle) {
        this.rootView = rootView;
        this.flCustomContainer = flCustomContainer;
        this.ivDialogCloseBtn = ivDialogCloseBtn;
        this.svDialogContent = svDialogContent;
        this.tvDialogContent = tvDialogContent;
        this.tvDialogLeftBtn = tvDialogLeftBtn;
        this.tvDialogRightBtn = tvDialogRightBtn;
        this.tvDialogTitle = tvDialogTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JfcommonDialogCommonSimpleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_* attributes that need a parent are not
        // applied and the view is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JfcommonDialogCommonSimpleBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and then calling addView returns the layout root rather than
        // the parent while still using the parent's layout params; parent must be non-null when
        // attachToParent is true, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.jfcommon_dialog_common_simple, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JfcommonDialogCommonSimpleBinding bind(@NonNull View rootView) {
        // id is set before each lookup so that, after a break, it holds the id that was not found.
        int id;
        // Labeled block: any missing view breaks out to the error path below, and reaching the
        // return means every lookup succeeded.
        missingId: {
            id = R.id.barrierTop;
            // Lookups run in a fixed order, so when several views are missing only the first in
            // this order is reported.
            Barrier barrierTop = rootView.findViewById(id);
            if (barrierTop == null) {
                break missingId;
            }

            id = R.id.flCustomContainer;
            FrameLayout flCustomContainer = rootView.findViewById(id);
            if (flCustomContainer == null) {
                break missingId;
            }

            id = R.id.ivDialogCloseBtn;
            AppCompatImageView ivDialogCloseBtn = rootView.findViewById(id);
            if (ivDialogCloseBtn == null) {
                break missingId;
            }

            id = R.id.svDialogContent;
            MaxHeightNestScrollView svDialogContent = rootView.findViewById(id);
            if (svDialogContent == null) {
                break missingId;
            }

            id = R.id.tvDialogContent;
            AppCompatTextView tvDialogContent = rootView.findViewById(id);
            if (tvDialogContent == null) {
                break missingId;
            }

            id = R.id.tvDialogLeftBtn;
            ShapeTextView tvDialogLeftBtn = rootView.findViewById(id);
            if (tvDialogLeftBtn == null) {
                break missingId;
            }

            id = R.id.tvDialogRightBtn;
            ShapeTextView tvDialogRightBtn = rootView.findViewById(id);
            if (tvDialogRightBtn == null) {
                break missingId;
            }

            id = R.id.tvDialogTitle;
            MediumBoldTextView tvDialogTitle = rootView.findViewById(id);
            if (tvDialogTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
            return new JfcommonDialogCommonSimpleBinding((ConstraintLayout) rootView, barrierTop,
                    flCustomContainer, ivDialogCloseBtn, svDialogContent, tvDialogContent,
                    tvDialogLeftBtn, tvDialogRightBtn, tvDialogTitle);
        }
        // getResourceName turns the numeric id into its full name, in the form package:id/entry,
        // for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
