/*
 * Binds the related-concept section, which must contain six children but exposes only its list.
 * bind looks the six up in a fixed order, stopping at the first that is missing. The constructor
 * stores the root and the list plus one alias for the list. Layout and ids come from the R class
 * of com.soltetec.common.data.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.common.data.R;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;
import com.belromex.common.widget.ProgressContent;

public final class LayoutSharePortraitRelatedConceptBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvConcept;

    /** Same view as rvConcept. */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Receives all six children, but only rvConcept is stored. The others are required by bind,
     * yet no field of this binding reaches them.
     */
    public LayoutSharePortraitRelatedConceptBinding(@NonNull ConstraintLayout rootView,
                                                     @NonNull ProgressContent pc,
                                                     @NonNull RecyclerView rvConcept,
                                                     @NonNull AppCompatTextView tvConceptBoom,
                                                     @NonNull AppCompatTextView tvSubTitle,
                                                     @NonNull AppCompatTextView tvConceptHot,
                                                     @NonNull MediumBoldTextView tvTitle) {
        this.rootView = rootView;
        this.rvConcept = rvConcept;
        // Reads the field assigned just above, so it must stay after it. Both names then refer to
        // one RecyclerView.
        this.recyclerView = this.rvConcept;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutSharePortraitRelatedConceptBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the caller attaches getRoot to a container later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSharePortraitRelatedConceptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params. It must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_share_portrait_related_concept, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSharePortraitRelatedConceptBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // This is the same id as pc in LayoutShareMainBusinessBinding, and R.id.rvList below
            // matches its rvList. When both layouts sit in one tree, lookups stay apart only
            // because each bind searches its own root.
            id = R.id.progressContent;
            // The found view must be a ProgressContent, or the cast throws ClassCastException
            // before the null check.
            ProgressContent pc = (ProgressContent) ViewBindings.findChildViewById(rootView, id);
            if (pc != null) {
                id = R.id.rvList;
                // The view with id rvList becomes the field rvConcept. Search by id, not field
                // name, when tracing it in the layout.
                RecyclerView rvConcept = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (rvConcept != null) {
                    // seven_text, nineth_text and tenth_text are bound in that order to
                    // tvConceptBoom, tvSubTitle and tvConceptHot. Keep that pairing when editing.
                    id = R.id.seven_text;
                    AppCompatTextView tvConceptBoom = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvConceptBoom != null) {
                        id = R.id.nineth_text;
                        AppCompatTextView tvSubTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvSubTitle != null) {
                            id = R.id.tenth_text;
                            AppCompatTextView tvConceptHot = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvConceptHot != null) {
                                id = R.id.tvTitle;
                                MediumBoldTextView tvTitle = (MediumBoldTextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvTitle != null) {
                                    // All six were found. The root must be a ConstraintLayout, or
                                    // this cast throws.
                                    return new LayoutSharePortraitRelatedConceptBinding((ConstraintLayout) rootView, pc, rvConcept, tvConceptBoom, tvSubTitle, tvConceptHot, tvTitle);
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // id holds the last id tried. For example, if tenth_text is absent, the message names
        // tenth_text and tvTitle is never looked up.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
