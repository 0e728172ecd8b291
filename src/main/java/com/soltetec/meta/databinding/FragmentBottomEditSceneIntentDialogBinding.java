/*
 * Binds eight required child views of the fragment_bottom_edit_scene_intent_dialog layout under a
 * LinearLayout root. inflate creates the view tree, optionally attaches it, and hands the root to
 * bind; bind can also be called alone on a tree inflated elsewhere. Each child is searched by id
 * in field order, and the first missing one aborts the whole bind with a NullPointerException. A
 * returned binding therefore always has every field set.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.nortevio.appframework.widget.ProgressContent;
import com.nortevio.stock.chartmeta.util.MediumBoldTextView;
import com.flyco.tablayout.SlidingTabLayout;
import com.soltetec.meta.R;

/**
 * A view binding class for the layout: {@code fragment_bottom_edit_scene_intent_dialog.xml}.
 */
public final class FragmentBottomEditSceneIntentDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MediumBoldTextView etCardTitle;

    @NonNull
    public final AppCompatTextView ivCardConfirm;

    @NonNull
    public final ProgressContent progressContent;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final SlidingTabLayout tabLayout;

    @NonNull
    public final AppCompatTextView tvMore;

    @NonNull
    public final AppCompatTextView tvSubTitle;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Does no lookup or check of its own; bind is where each view is confirmed present before it
     * is passed in.
     */
    public FragmentBottomEditSceneIntentDialogBinding(@NonNull LinearLayout rootView,
            @NonNull MediumBoldTextView etCardTitle, @NonNull AppCompatTextView ivCardConfirm,
            @NonNull ProgressContent progressContent, @NonNull RecyclerView rvList,
            @NonNull SlidingTabLayout tabLayout, @NonNull AppCompatTextView tvMore,
            @NonNull AppCompatTextView tvSubTitle, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.etCardTitle = etCardTitle;
        this.ivCardConfirm = ivCardConfirm;
        this.progressContent = progressContent;
        this.rvList = rvList;
        this.tabLayout = tabLayout;
        this.tvMore = tvMore;
        this.tvSubTitle = tvSubTitle;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBottomEditSceneIntentDialogBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and stays
        // detached; adding it to a hierarchy is left to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBottomEditSceneIntentDialogBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used here only to build layout params. Attaching happens below, so a null
        // parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.fragment_bottom_edit_scene_intent_dialog, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBottomEditSceneIntentDialogBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress. If et_card_title, iv_card_confirm and progressContent
        // are found but rv_list is not, id equals R.id.rv_list when control leaves the block, and
        // the remaining four are never searched.
        int id;
        missingId: {
            id = R.id.et_card_title;
            MediumBoldTextView etCardTitle = ViewBindings.findChildViewById(rootView, id);
            if (etCardTitle == null) {
                break missingId;
            }

            id = R.id.iv_card_confirm;
            AppCompatTextView ivCardConfirm = ViewBindings.findChildViewById(rootView, id);
            if (ivCardConfirm == null) {
                break missingId;
            }

            id = R.id.progressContent;
            ProgressContent progressContent = ViewBindings.findChildViewById(rootView, id);
            if (progressContent == null) {
                break missingId;
            }

            id = R.id.rv_list;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tv_more;
            AppCompatTextView tvMore = ViewBindings.findChildViewById(rootView, id);
            if (tvMore == null) {
                break missingId;
            }

            id = R.id.tv_sub_title;
            AppCompatTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeed. The root must be a LinearLayout, or the
            // cast throws ClassCastException.
            return new FragmentBottomEditSceneIntentDialogBinding((LinearLayout) rootView,
                    etCardTitle, ivCardConfirm, progressContent, rvList, tabLayout, tvMore,
                    tvSubTitle, viewPager);
        }
        // getResourceName converts the numeric id into its package:type/entry name so the message
        // identifies the view. It is evaluated only on the failure path.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
