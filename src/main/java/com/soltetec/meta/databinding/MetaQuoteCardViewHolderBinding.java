/*
 * Binds the meta_quote_card_view_holder layout, a LinearLayout root holding a text view and a
 * FrameLayout container, into typed fields. bind casts the root first, then requires expandedText
 * and flQuoteContainer in that order. It throws a NullPointerException naming the first missing
 * id. The inflate methods inflate detached, optionally add the root to a parent, and call bind.
 * The binding exposes the root and the expanded text view.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;

public final class MetaQuoteCardViewHolderBinding implements ViewBinding {

    @NonNull
    public final TextView expandedText;

    @NonNull
    public final LinearLayout root;

    public MetaQuoteCardViewHolderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root, @NonNull TextView expandedText, @NonNull FrameLayout flQuoteContainer) {
        // The field root is set from rootView; bind passes the same object for both parameters.
        this.root = rootView;
        this.expandedText = expandedText;
    }

    @NonNull
    public static MetaQuoteCardViewHolderBinding bind(@NonNull View rootView) {
        // The cast happens before any lookup, so a root that is not a LinearLayout fails with
        // ClassCastException even if the children are present.
        LinearLayout linearLayout = (LinearLayout) rootView;
        // i tracks the id being looked up so the failure message names expandedText or
        // flQuoteContainer, whichever is missing first.
        int i = R.id.expandedText;
        TextView expandedText = (TextView) ViewBindings.findChildViewById(rootView, i);
        if (expandedText != null) {
            i = R.id.flQuoteContainer;
            FrameLayout flQuoteContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, i);
            if (flQuoteContainer != null) {
                // The one root is passed twice, filling both the rootView and root parameters.
                return new MetaQuoteCardViewHolderBinding(linearLayout, linearLayout, expandedText, flQuoteContainer);
            }
        }
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MetaQuoteCardViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static MetaQuoteCardViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the call returns the layout root. Attaching is done by addView only
        // when attachToParent is set.
        View root = inflater.inflate(R.layout.meta_quote_card_view_holder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
