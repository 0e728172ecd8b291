/*
 * Binds item_info_diagnosis_content, whose root is a CardView, and exposes its single text child
 * as the field content while looking it up by the ID tvContent. inflate loads the layout and
 * forwards the root to bind. bind throws NullPointerException naming tvContent when that child is
 * absent.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;

public final class ItemInfoDiagnosisContentBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final TextView content;

    public ItemInfoDiagnosisContentBinding(@NonNull CardView rootView, @NonNull TextView content) {
        this.rootView = rootView;
        this.content = content;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemInfoDiagnosisContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInfoDiagnosisContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and adds the view to the parent only on request, so the binding's
        // root is always the layout's CardView, never the parent.
        View root = inflater.inflate(R.layout.item_info_diagnosis_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInfoDiagnosisContentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tvContent;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            // The cast requires the layout root to be a CardView; any other root type throws
            // ClassCastException.
            return new ItemInfoDiagnosisContentBinding((CardView) rootView, content);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
