/*
 * Binds the top section of a column details screen: a cover image, a play icon, an expandable
 * description and a button. bind requires those four children in order, and the constructor stores
 * them, gives the cover and description a second field name, and looks up two more views directly.
 * Inflating R.layout.layout_column_details_top also goes through bind.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.jupiter.R;
import com.soltetec.widget.text.ExpandableTextView2;

public final class LayoutColumnDetailsTopBinding implements ViewBinding {

    @NonNull
    public final AppCompatImageView coverIv;

    @NonNull
    public final AppCompatImageView ivPlay;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView tvBtn;

    @NonNull
    public final ExpandableTextView2 tvDesc;

    /** Same view as tvDesc. */
    @NonNull
    public final ExpandableTextView2 textColumnDescription;

    /** Same view as coverIv. */
    @NonNull
    public final AppCompatImageView imageCover;

    /**
     * Filled by findViewById in the constructor, not by bind, so its presence is not checked
     * before the binding is built.
     */
    @NonNull
    public final ImageView imageSubScribe;

    /**
     * Also filled by findViewById in the constructor, with ID text_column_name.
     */
    @NonNull
    public final TextView textColumnName;

    /**
     * coverIv and ivPlay share a type, so swapping them at the call compiles but stores the wrong
     * view.
     */
    public LayoutColumnDetailsTopBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView coverIv, @NonNull AppCompatImageView ivPlay, @NonNull ExpandableTextView2 tvDesc, @NonNull AppCompatTextView tvBtn) {
        this.rootView = rootView;
        this.coverIv = coverIv;
        this.ivPlay = ivPlay;
        this.tvDesc = tvDesc;
        this.tvBtn = tvBtn;
        // Both aliases refer to the same objects as tvDesc and coverIv, so a change made through
        // either name shows in the other.
        this.textColumnDescription = this.tvDesc;
        this.imageCover = this.coverIv;
        // findViewById searches the root and all its descendants; a layout without these IDs still
        // builds the binding.
        this.imageSubScribe = rootView.findViewById(R.id.imageSubScribe);
        this.textColumnName = rootView.findViewById(R.id.text_column_name);
    }

    @NonNull
    public static LayoutColumnDetailsTopBinding bind(@NonNull View view) {
        // id follows each lookup; e.g. if coverIv and ivPlay are found but tvDesc is not, the
        // message names tvDesc.
        int id = R.id.coverIv;
        AppCompatImageView coverIv = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.coverIv);
        if (coverIv != null) {
            id = R.id.ivPlay;
            AppCompatImageView ivPlay = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivPlay);
            if (ivPlay != null) {
                id = R.id.tvDesc;
                ExpandableTextView2 tvDesc = (ExpandableTextView2) ViewBindings.findChildViewById(view, R.id.tvDesc);
                if (tvDesc != null) {
                    id = R.id.tvBtn;
                    AppCompatTextView tvBtn = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvBtn);
                    if (tvBtn != null) {
                        // The root must be a ConstraintLayout; a child with the right ID but the
                        // wrong class fails at its own cast above.
                        return new LayoutColumnDetailsTopBinding((ConstraintLayout) view, coverIv, ivPlay, tvDesc, tvBtn);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static LayoutColumnDetailsTopBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutColumnDetailsTopBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent supplies layout params only; attachToParent true needs a non-null viewGroup
        // for the addView below.
        View root = layoutInflater.inflate(R.layout.layout_column_details_top, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
