/*
 * Binds the footer_view_with_line layout, taking its ids and layout from
 * com.soltetec.common.data.R. It exposes the RelativeLayout root and the TextView under
 * tv_no_more_text, stored as noMoreText. bind casts the root, checks that one child, and throws
 * naming tv_no_more_text when it is absent.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.common.data.R;

public final class FooterViewWithLineBinding implements ViewBinding {
    @NonNull
    public final TextView noMoreText;
    @NonNull
    public final RelativeLayout rootView;

    /**
     * The second RelativeLayout argument is the same root again and is not kept.
     */
    public FooterViewWithLineBinding(@NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout relativeLayout2, @NonNull TextView textView) {
        this.rootView = relativeLayout;
        this.noMoreText = textView;
    }

    @NonNull
    public static FooterViewWithLineBinding bind(@NonNull View view) {
        // Casting first means a root that is not a RelativeLayout fails with ClassCastException
        // before the child is searched.
        RelativeLayout relativeLayout = (RelativeLayout) view;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_no_more_text);
        if (textView != null) {
            return new FooterViewWithLineBinding(relativeLayout, relativeLayout, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_no_more_text)));
    }

    @NonNull
    public static FooterViewWithLineBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FooterViewWithLineBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToParent set to true with a null viewGroup throws at addView, after inflation has
        // already run.
        View inflate = layoutInflater.inflate(R.layout.footer_view_with_line, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
