/*
 * Binds layout fragment_meta_prologue, whose root is a NestedScrollView rather than a
 * ConstraintLayout. It exposes a recommend ConstraintLayout, a RecyclerView and a prologue text
 * view. bind checks four child ids in order before building the binding, and the inflate overloads
 * pass it a newly inflated root.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;

public final class FragmentMetaPrologueBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout clRecommend;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The root is typed as NestedScrollView, and getRoot returns that type, so callers can use
     * scrolling methods without a cast.
     */
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final AppCompatTextView tvPrologue;

    public FragmentMetaPrologueBinding(@NonNull NestedScrollView rootView, @NonNull ConstraintLayout clRecommend, @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView tvPrologue, @NonNull AppCompatImageView tvTitle) {
        this.rootView = rootView;
        this.clRecommend = clRecommend;
        this.recyclerView = recyclerView;
        this.tvPrologue = tvPrologue;
    }

    @NonNull
    public static FragmentMetaPrologueBinding bind(@NonNull View rootView) {
        // Ids are checked in the order cl_recommend, recyclerView, tv_prologue, tv_title. The
        // throw names the first one missing, for example R.id.tv_prologue when only it is absent.
        int id = R.id.cl_recommend;
        ConstraintLayout clRecommend = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (clRecommend != null) {
            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                id = R.id.tv_prologue;
                AppCompatTextView tvPrologue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                if (tvPrologue != null) {
                    // The view with id tv_title is cast to AppCompatImageView, so the layout must
                    // place an image view there or bind throws ClassCastException.
                    id = R.id.tv_title;
                    AppCompatImageView tvTitle = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                    if (tvTitle != null) {
                        // The root cast requires the layout's top element to be a
                        // NestedScrollView.
                        return new FragmentMetaPrologueBinding((NestedScrollView) rootView, clRecommend, recyclerView, tvPrologue, tvTitle);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentMetaPrologueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public NestedScrollView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentMetaPrologueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true with a null parent makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.fragment_meta_prologue, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
