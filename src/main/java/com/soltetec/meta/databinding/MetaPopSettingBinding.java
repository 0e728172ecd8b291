/*
 * Binds the meta_pop_setting layout, a LinearLayout root with three LinearLayout rows looked up
 * under llDialect, llShare and llTeacher, into typed fields. Both inflate methods inflate the
 * layout unattached, optionally add it to the given parent, and then hand the root to bind. bind
 * can also be called directly on a view that is already inflated. It checks the rows in a fixed
 * order and fails with a NullPointerException naming the first one that is missing.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;

public final class MetaPopSettingBinding implements ViewBinding {

    @NonNull
    public final LinearLayout llDialect;

    @NonNull
    public final LinearLayout llShare;

    @NonNull
    public final LinearLayout llTeacher;

    @NonNull
    public final LinearLayout root;

    public MetaPopSettingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llDialect, @NonNull LinearLayout llShare, @NonNull LinearLayout llTeacher) {
        this.root = rootView;
        this.llDialect = llDialect;
        this.llShare = llShare;
        this.llTeacher = llTeacher;
    }

    @NonNull
    public static MetaPopSettingBinding bind(@NonNull View rootView) {
        // i tracks the id currently looked up so the failure path can report it. For example, a
        // layout lacking only llShare fails with i equal to R.id.llShare, and the llTeacher check
        // is never reached.
        int i = R.id.llDialect;
        LinearLayout llDialect = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
        if (llDialect != null) {
            i = R.id.llShare;
            LinearLayout llShare = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
            if (llShare != null) {
                i = R.id.llTeacher;
                LinearLayout llTeacher = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                if (llTeacher != null) {
                    // Throws ClassCastException if the root view is not a LinearLayout.
                    return new MetaPopSettingBinding((LinearLayout) rootView, llDialect, llShare, llTeacher);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MetaPopSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static MetaPopSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so inflate returns the new root rather than the parent. The
        // parent, if any, only supplies layout params until addView below.
        View root = inflater.inflate(R.layout.meta_pop_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
