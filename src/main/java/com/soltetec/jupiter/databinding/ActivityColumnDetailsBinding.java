/*
 * Binds the activity_column_details layout to typed fields: a CoordinatorLayout root with an app
 * bar, toolbar, title, image views, a refresh layout, a recycler view, a progress view and a
 * nested binding for the included top layout. bind finds each required child in a fixed order and
 * stops at the first missing one, while inflate always builds the tree and routes it through bind.
 * Three fields are aliases set in the constructor to objects already held, so either name reaches
 * the same view. One view, imageBackTop, is found in the constructor instead of in bind and is not
 * checked.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.appframework.widget.ProgressContent;
import com.google.android.material.appbar.AppBarLayout;
import com.soltetec.common.data.R;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityColumnDetailsBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final ImageView tvAttention;

    @NonNull
    public final AppCompatImageView tvShare;

    @NonNull
    public final LayoutColumnDetailsTopBinding topLayout;

    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final ProgressContent progressContent;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final MediumBoldTextView title;

    @NonNull
    public final Toolbar toolbar;

    /** Same view as topLayout. */
    @NonNull
    public final LayoutColumnDetailsTopBinding layoutColumnDetailsTop;

    /** Same view as llContainer. */
    @NonNull
    public final LinearLayout container;

    /** Same view as image. */
    @NonNull
    public final AppCompatImageView actionIcon;

    @NonNull
    public final ImageView imageBackTop;

    /**
     * Accepts clContent and root but stores neither; when called from bind, root is the same
     * object as rootView.
     */
    public ActivityColumnDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ConstraintLayout clContent,
      @NonNull AppCompatImageView image, @NonNull CoordinatorLayout root,
      @NonNull ImageView tvAttention, @NonNull AppCompatImageView tvShare,
      @NonNull LayoutColumnDetailsTopBinding topLayout, @NonNull LinearLayout llContainer,
      @NonNull ProgressContent progressContent, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull MediumBoldTextView title,
      @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.image = image;
        this.tvAttention = tvAttention;
        this.tvShare = tvShare;
        this.topLayout = topLayout;
        this.llContainer = llContainer;
        this.progressContent = progressContent;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.title = title;
        this.toolbar = toolbar;
        // The aliases copy fields assigned above, so these lines must stay after those
        // assignments.
        this.layoutColumnDetailsTop = this.topLayout;
        this.container = this.llContainer;
        this.actionIcon = this.image;
        // Looked up with findViewById on the root rather than in bind, so no missing-id check
        // applies and a layout without image_back_top still binds.
        this.imageBackTop = rootView.findViewById(R.id.image_back_top);
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityColumnDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityColumnDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false; the root is added to parent by hand only when
        // requested, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_column_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityColumnDetailsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Children are checked in this order: app_bar, cl_content, image, tv_attention,
            // tv_share, top_layout, ll_container, progressContent, recyclerView, refreshLayout,
            // title, toolbar; the exception names the first one absent.
            id = R.id.app_bar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.cl_content;
            // cl_content is required even though the binding has no field for it, so its absence
            // still fails bind.
            ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
            if (clContent == null) {
                break missingId;
            }

            id = R.id.image;
            AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            // Cast before the remaining lookups: a root that is not a CoordinatorLayout throws
            // ClassCastException here rather than the missing-id exception.
            CoordinatorLayout root = (CoordinatorLayout) rootView;

            id = R.id.tv_attention;
            ImageView tvAttention = ViewBindings.findChildViewById(rootView, id);
            if (tvAttention == null) {
                break missingId;
            }

            id = R.id.tv_share;
            AppCompatImageView tvShare = ViewBindings.findChildViewById(rootView, id);
            if (tvShare == null) {
                break missingId;
            }

            id = R.id.top_layout;
            // Found as a plain View and handed to LayoutColumnDetailsTopBinding.bind, which
            // resolves the included layout's own children.
            View topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }
            LayoutColumnDetailsTopBinding topBinding = LayoutColumnDetailsTopBinding.bind(topLayout);

            id = R.id.ll_container;
            LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
            if (llContainer == null) {
                break missingId;
            }

            id = R.id.progressContent;
            ProgressContent progressContent = ViewBindings.findChildViewById(rootView, id);
            if (progressContent == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.title;
            MediumBoldTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // rootView is passed twice, once cast for the root field and once as root, and image
            // also becomes actionIcon in the constructor.
            return new ActivityColumnDetailsBinding((CoordinatorLayout) rootView, appBar, clContent,
                    image, root, tvAttention, tvShare, topBinding, llContainer, progressContent,
                    recyclerView, refreshLayout, title, toolbar);
        }
        // id still holds the last value assigned before the break, e.g. R.id.toolbar when only the
        // toolbar is missing, and getResourceName turns it into package:id/toolbar for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
