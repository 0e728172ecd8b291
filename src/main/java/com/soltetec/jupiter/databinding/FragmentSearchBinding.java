package com.soltetec.jupiter.databinding;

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

/**
 * Binding with a FixedNestedScrollView root. bind requires eleven views, but frameLayout,
 * secondLinearLayout and secondRecyclerView are not stored, so callers cannot reach them through
 * this binding.
 */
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
     * Twelve parameters: rootView plus the eleven views bind finds, in lookup order. Three of them
     * are dropped.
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
        this.firstLayout = rootView.findViewById(2131296752);
        this.firstFrame = rootView.findViewById(2131298864);
        this.secondImage = rootView.findViewById(2131297761);
        this.titleText = rootView.findViewById(2131300440);
        this.firstTitle = rootView.findViewById(2131304032);
        this.firstImage = rootView.findViewById(2131297227);
    }

    @Override
    @NonNull
    public FixedNestedScrollView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates a detached root, and nothing is attached to any container.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater give the root layout params that match that container.
        // Attachment is left to the check below, so it happens once. parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(2131493645, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSearchBinding bind(@NonNull View rootView) {
        // Eleven lookups in a fixed order, each nested inside the previous null check. _id is
        // reassigned before each, so the exception names the first view that is absent.
        int _id = 2131297131;
        FrameLayout flDelete = (FrameLayout) ViewBindings.findChildViewById(rootView, _id);
        if (flDelete != null) {
            _id = 2131297340;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, _id);
            if (frameLayout != null) {
                _id = 2131297556;
                AppCompatImageView ivClear = (AppCompatImageView) ViewBindings.findChildViewById(rootView, _id);
                if (ivClear != null) {
                    _id = 2131297557;
                    MediumBoldTextView boldTextView = (MediumBoldTextView) ViewBindings.findChildViewById(rootView, _id);
                    if (boldTextView != null) {
                        _id = 2131297602;
                        AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, _id);
                        if (imageView != null) {
                            _id = 2131298629;
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, _id);
                            if (linearLayout != null) {
                                _id = 2131298632;
                                LinearLayout secondLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, _id);
                                if (secondLinearLayout != null) {
                                    _id = 2131299347;
                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, _id);
                                    if (recyclerView != null) {
                                        _id = 2131299348;
                                        RecyclerView secondRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, _id);
                                        if (secondRecyclerView != null) {
                                            _id = 2131299525;
                                            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, _id);
                                            if (relativeLayout != null) {
                                                _id = 2131301418;
                                                MediumBoldTextView secondBoldTextView = (MediumBoldTextView) ViewBindings.findChildViewById(rootView, _id);
                                                if (secondBoldTextView != null) {
                                                    // Reached only when all eleven lookups succeed.
                                                    // rootView must be a FixedNestedScrollView, or the
                                                    // cast throws ClassCastException.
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
        // A single missing view fails the whole bind, so a binding with null fields is never
        // returned.
        String missingId = rootView.getResources().getResourceName(_id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
