/*
 * Binds the meta_pop_subscription_stock layout, a ConstraintLayout root holding an arrow image, a
 * MarqueeView and a send text view. bind requires all three children, checked in the order
 * iv_arrow, marqueeView, tvSend, and throws a NullPointerException naming the first absent id. The
 * two inflate methods inflate the layout unattached, optionally add it to a parent, and then call
 * bind. The binding exposes the root and the text view found under R.id.tvSend, as sendText.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.marquee.MarqueeView;
import com.soltetec.meta.R;

public final class MetaPopSubscriptionStockBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    /**
     * Comes from the view with id tvSend; there is no id named sendText.
     */
    @NonNull
    public final TextView sendText;

    public MetaPopSubscriptionStockBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivArrow, @NonNull MarqueeView marqueeView, @NonNull TextView sendText) {
        this.root = rootView;
        this.sendText = sendText;
    }

    @NonNull
    public static MetaPopSubscriptionStockBinding bind(@NonNull View rootView) {
        // i is reassigned before each lookup, so the message built after the nested checks names
        // whichever id failed.
        int i = R.id.iv_arrow;
        AppCompatImageView ivArrow = (AppCompatImageView) ViewBindings.findChildViewById(rootView, i);
        if (ivArrow != null) {
            i = R.id.marqueeView;
            MarqueeView marqueeView = (MarqueeView) ViewBindings.findChildViewById(rootView, i);
            if (marqueeView != null) {
                i = R.id.tvSend;
                TextView tvSend = (TextView) ViewBindings.findChildViewById(rootView, i);
                if (tvSend != null) {
                    // The root cast throws ClassCastException when the layout root is not a
                    // ConstraintLayout.
                    return new MetaPopSubscriptionStockBinding((ConstraintLayout) rootView, ivArrow, marqueeView, tvSend);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MetaPopSubscriptionStockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static MetaPopSubscriptionStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the call returns the layout root. The parent still supplies layout
        // params, and attaching is done explicitly when attachToParent is set.
        View root = inflater.inflate(R.layout.meta_pop_subscription_stock, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
