/*
 * Assembles the portrait detail view from three included sections, each bound by its own binding
 * class. bind finds the header-info, main-business and related-concept include roots in that order
 * and passes each to that section's bind. A failure inside a section therefore surfaces as that
 * section's exception. The result holds only the root and the three child bindings, two of which
 * also have alias fields.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutSharePortraitDetailBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final LayoutSharePortraitHeaderInfoBinding details;

    @NonNull
    public final LayoutShareMainBusinessBinding mainBusiness;

    @NonNull
    public final LayoutSharePortraitRelatedConceptBinding concept;

    /** Same view as details. */
    @NonNull
    public final LayoutSharePortraitHeaderInfoBinding headerInfo;

    /** Same view as concept. */
    @NonNull
    public final LayoutSharePortraitRelatedConceptBinding relatedConcept;

    /**
     * Stores the child bindings as given. bind supplies ones built from views beneath rootView.
     */
    public LayoutSharePortraitDetailBinding(@NonNull LinearLayoutCompat rootView,
                                             @NonNull LayoutSharePortraitHeaderInfoBinding details,
                                             @NonNull LayoutShareMainBusinessBinding mainBusiness,
                                             @NonNull LayoutSharePortraitRelatedConceptBinding concept) {
        this.rootView = rootView;
        this.details = details;
        this.mainBusiness = mainBusiness;
        this.concept = concept;
        // These read the fields assigned above, so they must follow them. mainBusiness has no
        // alias.
        this.headerInfo = this.details;
        this.relatedConcept = this.concept;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutSharePortraitDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the caller must attach getRoot to a container later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSharePortraitDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params. It must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_share_portrait_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSharePortraitDetailBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Each section's bind runs before the next include is looked up. So a view missing
            // inside the header section throws from LayoutSharePortraitHeaderInfoBinding.bind even
            // if main_business is absent too.
            id = R.id.headerInfo;
            View details = ViewBindings.findChildViewById(rootView, id);
            if (details != null) {
                LayoutSharePortraitHeaderInfoBinding detailsBinding = LayoutSharePortraitHeaderInfoBinding.bind(details);
                id = R.id.main_business;
                View mainBusiness = ViewBindings.findChildViewById(rootView, id);
                if (mainBusiness != null) {
                    // The view with id main_business must be the included layout's root, because
                    // the nested bind casts it to ConstraintLayout and searches beneath it.
                    LayoutShareMainBusinessBinding mainBusinessBinding = LayoutShareMainBusinessBinding.bind(mainBusiness);
                    id = R.id.related_concept;
                    View relatedConcept = ViewBindings.findChildViewById(rootView, id);
                    if (relatedConcept != null) {
                        LayoutSharePortraitRelatedConceptBinding relatedConceptBinding = LayoutSharePortraitRelatedConceptBinding.bind(relatedConcept);
                        // The root passed in must be a LinearLayoutCompat, or this cast throws
                        // ClassCastException.
                        return new LayoutSharePortraitDetailBinding((LinearLayoutCompat) rootView, detailsBinding, mainBusinessBinding, relatedConceptBinding);
                    }
                }
            }
            break missingId;
        }
        // id holds headerInfo, main_business or related_concept, whichever include lookup returned
        // null. Failures inside a section never reach here.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
