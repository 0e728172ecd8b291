/*
 * Binds the meta_radio_item_layout layout, whose content is inflated straight into a
 * caller-supplied parent, to its radio label. Unlike the other bindings, inflate requires a parent
 * and always attaches to it. bind then treats that parent as the root, so getRoot returns the
 * parent, not a view from the layout.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

import java.util.Objects;

public final class MetaRadioItemLayoutBinding implements ViewBinding {

    @NonNull
    public final View rootView;

    @NonNull
    public final MediumBoldTextView radioLabel;

    public MetaRadioItemLayoutBinding(@NonNull View rootView, @NonNull MediumBoldTextView radioLabel) {
        this.rootView = rootView;
        this.radioLabel = radioLabel;
    }

    @NonNull
    public static MetaRadioItemLayoutBinding bind(@NonNull View rootView) {
        // Throws a NullPointerException naming radioLabel when no view with that id exists under
        // rootView.
        MediumBoldTextView radioLabel = (MediumBoldTextView) ViewBindings.findChildViewById(rootView, R.id.radioLabel);
        if (radioLabel != null) {
            return new MetaRadioItemLayoutBinding(rootView, radioLabel);
        }
        int i = R.id.radioLabel;
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MetaRadioItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Fails fast with a NullPointerException whose message is parent, before any inflation.
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate attaches the layout's views to parent, so the label is then
        // found under parent.
        inflater.inflate(R.layout.meta_radio_item_layout, parent);
        return bind(parent);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
