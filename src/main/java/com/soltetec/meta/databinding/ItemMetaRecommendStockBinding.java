/*
 * Wraps a recommended-stock item inflated from item_meta_recommend_stock, whose layout is just one
 * AppCompatTextView. Binding needs no ID lookups, and the root is itself the text view to fill.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.soltetec.meta.R;

public final class ItemMetaRecommendStockBinding implements ViewBinding {
    @NonNull
    public final AppCompatTextView rootView;

    public ItemMetaRecommendStockBinding(@NonNull AppCompatTextView rootView,
            @NonNull AppCompatTextView textView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public AppCompatTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMetaRecommendStockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMetaRecommendStockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_meta_recommend_stock, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException with message "rootView" when given null, and ClassCastException
     * when the view is not an AppCompatTextView; otherwise the same view fills both constructor
     * arguments.
     */
    @NonNull
    public static ItemMetaRecommendStockBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemMetaRecommendStockBinding((AppCompatTextView) rootView, (AppCompatTextView) rootView);
    }
}
