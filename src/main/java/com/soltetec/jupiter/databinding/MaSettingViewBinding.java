/*
 * Binds the ma_setting_view layout under a ConstraintLayout root. bind requires five children
 * (hint_view, text_2, text_view, tv_name, view_bg) and throws NullPointerException naming the
 * first one it cannot find. Besides the root, the fields expose only text_view and view_bg, the
 * latter under the name lineView. Both inflate overloads create the tree and return bind's result.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.stock.chartmeta.util.MediumBoldTextView;
import com.soltetec.common.data.R;

/**
 * 移动平均线设置View
 */
public final class MaSettingViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Typed as plain View, so any widget class placed at view_bg passes the lookup.
     */
    @NonNull
    public final View lineView;

    @NonNull
    public final TextView textView;

    public MaSettingViewBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView hintView,
            @NonNull AppCompatEditText text, @NonNull TextView textView, @NonNull MediumBoldTextView tvName,
            @NonNull View lineView) {
        this.rootView = rootView;
        this.textView = textView;
        this.lineView = lineView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MaSettingViewBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported after the block.
        int id;
        missingId: {
            id = R.id.hint_view;
            AppCompatTextView hintView = ViewBindings.findChildViewById(rootView, id);
            if (hintView == null) {
                break missingId;
            }

            id = R.id.text_2;
            // text_2 must be an AppCompatEditText or a subclass of it; any other widget there
            // throws ClassCastException at this assignment instead of the missing-view error.
            AppCompatEditText text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            id = R.id.text_view;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.tv_name;
            // This MediumBoldTextView is imported from a different package than the one
            // CyreNexHotIntroDialogBinding uses, so tv_name must be an instance of this class or
            // the assignment throws ClassCastException.
            MediumBoldTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.view_bg;
            View lineView = ViewBindings.findChildViewById(rootView, id);
            if (lineView == null) {
                break missingId;
            }

            // The root cast happens only after all five children are found, so a
            // non-ConstraintLayout root fails here.
            return new MaSettingViewBinding((ConstraintLayout) rootView, hintView, text, textView, tvName, lineView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MaSettingViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MaSettingViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.ma_setting_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
