/*
 * Wraps a question item inflated from item_meta_ask_question, whose whole layout is a single
 * AppCompatTextView. There are no child lookups: bind casts the root, and the text view and the
 * root are one object.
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

public final class ItemMetaAskQuestionBinding implements ViewBinding {
    @NonNull
    public final AppCompatTextView rootView;

    public ItemMetaAskQuestionBinding(@NonNull AppCompatTextView rootView,
            @NonNull AppCompatTextView textView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public AppCompatTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMetaAskQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMetaAskQuestionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_meta_ask_question, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A null rootView throws NullPointerException with message "rootView" before the cast, and a
     * root of another type throws ClassCastException. Both constructor arguments are the same
     * view, since the layout root is the text view itself.
     */
    @NonNull
    public static ItemMetaAskQuestionBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemMetaAskQuestionBinding((AppCompatTextView) rootView, (AppCompatTextView) rootView);
    }
}
