/*
 * Binds a recommended-scene section inflated from item_meta_recommend_scene: a LinearLayout root
 * holding a MediumBoldTextView title and a RecyclerView list. bind looks up both by ID and either
 * returns a binding exposing them or throws naming the absent view.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.belromex.view.text.MediumBoldTextView;

public final class ItemMetaRecommendSceneBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Found through R.id.rv_list, so the field name and the layout ID differ.
     */
    @NonNull
    public final RecyclerView list;

    /**
     * Found through R.id.tvTitle.
     */
    @NonNull
    public final MediumBoldTextView title;

    public ItemMetaRecommendSceneBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView list, @NonNull MediumBoldTextView title) {
        this.rootView = rootView;
        this.list = list;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMetaRecommendSceneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMetaRecommendSceneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach false keeps the returned view the row itself, which bind treats as the root.
        View root = inflater.inflate(R.layout.item_meta_recommend_scene, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMetaRecommendSceneBinding bind(@NonNull View rootView) {
        int id;
        // The list is checked before the title, so when both are missing the message names
        // rv_list.
        missingId: {
            id = R.id.rv_list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            MediumBoldTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new ItemMetaRecommendSceneBinding((LinearLayout) rootView, list, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
