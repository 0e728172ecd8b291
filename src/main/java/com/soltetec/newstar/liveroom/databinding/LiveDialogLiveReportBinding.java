/*
 * Binds the live_dialog_live_report layout: a RelativeLayout holding a commit text view, an edit
 * field, a RecyclerView, a content area and a count text. bind checks six child IDs in order, each
 * check nested in the last, so the exception names the first one missing. rootLayout and rootView
 * both point at the view bind received. Two different MediumBoldTextView classes are used, one for
 * the commit view and one for the count text, so each field's declared type must match its view's
 * class in the layout.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.liveroom.R;
import com.belromex.view.text.MediumBoldTextView;

public final class LiveDialogLiveReportBinding implements ViewBinding {

    /**
     * Found under R.id.commit, typed with the imported MediumBoldTextView class.
     */
    @NonNull
    public final MediumBoldTextView commitButton;

    /**
     * The edit field found under R.id.etContent.
     */
    @NonNull
    public final EditText contentEditText;

    /**
     * The RelativeLayout found under R.id.rlContent, distinct from the root.
     */
    @NonNull
    public final RelativeLayout contentLayout;

    /**
     * Written with the fully qualified name because the simple name MediumBoldTextView is already
     * taken by the other import; found under R.id.tvNum.
     */
    @NonNull
    public final com.soltetec.newstar.base.support.widget.MediumBoldTextView numText;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Set by bind from the same argument as rootView, so the two fields hold the same object;
     * getRoot returns this one.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final RelativeLayout rootView;

    /**
     * bind passes the root in both the first and eighth positions.
     */
    public LiveDialogLiveReportBinding(@NonNull RelativeLayout relativeLayout, @NonNull MediumBoldTextView mediumBoldTextView, @NonNull EditText editText, @NonNull LinearLayoutCompat linearLayoutCompat, @NonNull LinearLayout linearLayout, @NonNull RecyclerView recyclerView, @NonNull RelativeLayout relativeLayout2, @NonNull RelativeLayout relativeLayout3, @NonNull com.soltetec.newstar.base.support.widget.MediumBoldTextView mediumBoldTextView2) {
        this.rootLayout = relativeLayout;
        this.commitButton = mediumBoldTextView;
        this.contentEditText = editText;
        this.recyclerView = recyclerView;
        this.contentLayout = relativeLayout2;
        this.rootView = relativeLayout3;
        this.numText = mediumBoldTextView2;
    }

    @NonNull
    public static LiveDialogLiveReportBinding bind(@NonNull View view) {
        // id tracks the lookup in progress through every nested check, so the message names the
        // first absent view.
        int id = R.id.commit;
        MediumBoldTextView mediumBoldTextView = (MediumBoldTextView) ViewBindings.findChildViewById(view, id);
        if (mediumBoldTextView != null) {
            id = R.id.etContent;
            EditText editText = (EditText) ViewBindings.findChildViewById(view, id);
            if (editText != null) {
                id = R.id.llContent;
                LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(view, id);
                if (linearLayoutCompat != null) {
                    id = R.id.llNum;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                    if (linearLayout != null) {
                        id = R.id.recyclerView;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                        if (recyclerView != null) {
                            id = R.id.rlContent;
                            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                            if (relativeLayout != null) {
                                // The root cast happens only after rlContent is found, so a root
                                // of the wrong class throws ClassCastException only when the first
                                // six lookups succeed.
                                RelativeLayout relativeLayout2 = (RelativeLayout) view;
                                id = R.id.tvNum;
                                com.soltetec.newstar.base.support.widget.MediumBoldTextView mediumBoldTextView2 = (com.soltetec.newstar.base.support.widget.MediumBoldTextView) ViewBindings.findChildViewById(view, id);
                                if (mediumBoldTextView2 != null) {
                                    return new LiveDialogLiveReportBinding(relativeLayout2, mediumBoldTextView, editText, linearLayoutCompat, linearLayout, recyclerView, relativeLayout, relativeLayout2, mediumBoldTextView2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: with etContent missing, id is R.id.etContent when the chain exits, so the
        // message names etContent.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static LiveDialogLiveReportBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static LiveDialogLiveReportBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated with viewGroup for layout parameters but not attached; addView attaches it only
        // when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.live_dialog_live_report, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
