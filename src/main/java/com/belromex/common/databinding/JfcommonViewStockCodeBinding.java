/*
 * View binding for a stock code layout holding a tag image and a code text. bind checks that
 * iv_tag and tv_code exist and then wraps the ConstraintLayout root; inflate creates the layout
 * and delegates to bind.
 */
package com.belromex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belromex.common.R;
import com.belromex.text.FontTextView;

public final class JfcommonViewStockCodeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * ivTag and tvCode are required by bind but not kept; only rootView is exposed.
     */
    public JfcommonViewStockCodeBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull AppCompatImageView ivTag, @NonNull FontTextView tvCode) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JfcommonViewStockCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JfcommonViewStockCodeBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true the parent must be non-null, since addView is called on it
        // directly.
        View root = inflater.inflate(R.layout.jfcommon_view_stock_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JfcommonViewStockCodeBinding bind(@NonNull View rootView) {
        int id;
        // Each id is set before its lookup, so on a null result the break leaves id naming the
        // missing view for the message below.
        missingId: {
            id = R.id.iv_tag;
            AppCompatImageView ivTag = rootView.findViewById(id);
            if (ivTag == null) {
                break missingId;
            }

            id = R.id.tv_code;
            FontTextView tvCode = rootView.findViewById(id);
            if (tvCode == null) {
                break missingId;
            }

            return new JfcommonViewStockCodeBinding((ConstraintLayout) rootView, ivTag, tvCode);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
