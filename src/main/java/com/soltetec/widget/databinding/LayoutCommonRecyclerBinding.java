/*
 * Binds the layout_common_recycler layout into a parent that the caller supplies, rather than
 * giving it its own root. inflate adds the layout's views straight into parent and then binds
 * parent itself, so getRoot returns the caller's ViewGroup. bind requires a RecyclerView and a
 * SettingItemLayout among the root's descendants.
 */
package com.soltetec.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.widget.R;
import com.soltetec.widget.view.SettingItemLayout;

public final class LayoutCommonRecyclerBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    public LayoutCommonRecyclerBinding(@NonNull View root, @NonNull RecyclerView rvCommon, @NonNull SettingItemLayout silHeader) {
        this.rootView = root;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCommonRecyclerBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the views to parent at once; calling this twice on the
        // same parent adds a second copy, and bind then gets whichever matching view the search
        // reaches first.
        inflater.inflate(R.layout.layout_common_recycler, parent);
        return bind(parent);
    }

    @NonNull
    public static LayoutCommonRecyclerBinding bind(@NonNull View root) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.rv_common;
            RecyclerView rvCommon = ViewBindings.findChildViewById(root, id);
            if (rvCommon == null) {
                break missingId;
            }

            id = R.id.sil_header;
            SettingItemLayout silHeader = ViewBindings.findChildViewById(root, id);
            if (silHeader == null) {
                break missingId;
            }

            return new LayoutCommonRecyclerBinding(root, rvCommon, silHeader);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
