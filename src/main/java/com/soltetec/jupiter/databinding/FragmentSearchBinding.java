/*
 * Binds the search layout, whose root is a FixedNestedScrollView, and exposes clear buttons,
 * headers, containers and lists as typed fields. bind looks up eleven ids in a fixed order and
 * throws naming the first missing one. The constructor then stores the found views and searches
 * rootView itself for six more. Callers get every field through a binding built by inflate or
 * bind.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.base.support.widget.MediumBoldTextView;
import com.soltetec.newstar.support.widget.FixedNestedScrollView;

public final class FragmentSearchBinding implements ViewBinding {
    @NonNull
    public final FixedNestedScrollView rootView;

    @NonNull
    public final FrameLayout flDelete;

    @NonNull
    public final AppCompatImageView ivClear;

    @NonNull
    public final MediumBoldTextView boldTextView;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final MediumBoldTextView secondBoldTextView;

    @NonNull
    public final LinearLayout firstLayout;

    @NonNull
    public final FrameLayout firstFrame;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView firstTitle;

    @NonNull
    public final ImageView firstImage;

    /**
     * Twelve arguments arrive in bind's lookup order, but only some become fields: flDelete,
     * ivClear, boldTextView, imageView, linearLayout, recyclerView, relativeLayout and
     * secondBoldTextView. Several arguments share a type with a neighbour, for example the two
     * FrameLayouts and the two RecyclerViews, so a reordering compiles but rebinds the wrong
     * views.
     */
    public FragmentSearchBinding(@NonNull FixedNestedScrollView rootView, @NonNull FrameLayout flDelete, @NonNull FrameLayout frameLayout, @NonNull AppCompatImageView ivClear, @NonNull MediumBoldTextView boldTextView, @NonNull AppCompatImageView imageView, @NonNull LinearLayout linearLayout, @NonNull LinearLayout secondLinearLayout, @NonNull RecyclerView recyclerView, @NonNull RecyclerView secondRecyclerView, @NonNull RelativeLayout relativeLayout, @NonNull MediumBoldTextView secondBoldTextView) {
        this.rootView = rootView;
        this.flDelete = flDelete;
        this.ivClear = ivClear;
        this.boldTextView = boldTextView;
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
        this.relativeLayout = relativeLayout;
        this.secondBoldTextView = secondBoldTextView;
        // These six are found with findViewById on rootView, which searches the root and its whole
        // subtree. bind does not check them, so the layout ids first_layout through first_image
        // are not needed to construct the binding.
        this.firstLayout = rootView.findViewById(R.id.first_layout);
        this.firstFrame = rootView.findViewById(R.id.first_frame);
        this.secondImage = rootView.findViewById(R.id.second_image);
        this.titleText = rootView.findViewById(R.id.title_text);
        this.firstTitle = rootView.findViewById(R.id.first_title);
        this.firstImage = rootView.findViewById(R.id.first_image);
    }

    @Override
    @NonNull
    public FixedNestedScrollView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root parent's layout params.
        // addView runs only when attachToParent is true, and then parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSearchBinding bind(@NonNull View rootView) {
        // _id is set before each of the eleven lookups, so the first null stops the chain with _id
        // naming it. For example, if hotSearchTip is absent, the exception names hotSearchTip and
        // imageClear onward are never searched.
        int _id = R.id.fl_delete;
        FrameLayout flDelete = (FrameLayout) ViewBindings.findChildViewById(rootView, _id);
        if (flDelete != null) {
            _id = R.id.fl_stock_history_container;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, _id);
            if (frameLayout != null) {
                // The view with id hotSearchClear is exposed as ivClear, and the one with id
                // hotSearchTip as boldTextView.
                _id = R.id.hotSearchClear;
                AppCompatImageView ivClear = (AppCompatImageView) ViewBindings.findChildViewById(rootView, _id);
                if (ivClear != null) {
                    _id = R.id.hotSearchTip;
                    MediumBoldTextView boldTextView = (MediumBoldTextView) ViewBindings.findChildViewById(rootView, _id);
                    if (boldTextView != null) {
                        // The view with id imageClear is exposed as imageView, which differs from
                        // ivClear above.
                        _id = R.id.imageClear;
                        AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, _id);
                        if (imageView != null) {
                            // The ids linear_layout_5, recycler_view_3, relative_layout_2 and
                            // second_bold_text_view_2 back linearLayout, recyclerView,
                            // relativeLayout and secondBoldTextView.
                            _id = R.id.linear_layout_5;
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, _id);
                            if (linearLayout != null) {
                                _id = R.id.second_linear_layout_2;
                                LinearLayout secondLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, _id);
                                if (secondLinearLayout != null) {
                                    _id = R.id.recycler_view_3;
                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, _id);
                                    if (recyclerView != null) {
                                        _id = R.id.second_recycler_view;
                                        RecyclerView secondRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, _id);
                                        if (secondRecyclerView != null) {
                                            _id = R.id.relative_layout_2;
                                            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, _id);
                                            if (relativeLayout != null) {
                                                _id = R.id.second_bold_text_view_2;
                                                MediumBoldTextView secondBoldTextView = (MediumBoldTextView) ViewBindings.findChildViewById(rootView, _id);
                                                if (secondBoldTextView != null) {
                                                    // The root must be a FixedNestedScrollView, matching
                                                    // getRoot's return type, or this cast throws
                                                    // ClassCastException.
                                                    return new FragmentSearchBinding((FixedNestedScrollView) rootView, flDelete, frameLayout, ivClear, boldTextView, imageView, linearLayout, secondLinearLayout, recyclerView, secondRecyclerView, relativeLayout, secondBoldTextView);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns _id into the full
        // resource name shown in the exception.
        String missingId = rootView.getResources().getResourceName(_id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
