/*
 * Binds the meta_pop_new_recommend layout to typed references. Its ConstraintLayout root holds a
 * DashedView, an arrow image, a content LinearLayout and two text views. Callers either inflate
 * the layout through one of the two inflate methods, both of which end in bind, or call bind on a
 * view that is already inflated. bind must find all five children. The binding exposes the root
 * and the two text views as fields.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.newstar.base.support.widget.DashedView;

public final class MetaPopNewRecommendBinding implements ViewBinding {

    /**
     * Holds the view found under R.id.tvDes, published under a different name from its id.
     */
    @NonNull
    public final TextView description;

    @NonNull
    public final ConstraintLayout root;

    /**
     * Holds the view found under R.id.tvTime.
     */
    @NonNull
    public final TextView time;

    public MetaPopNewRecommendBinding(@NonNull ConstraintLayout rootView, @NonNull DashedView dashedView, @NonNull ImageView ivArrow, @NonNull LinearLayout llContent, @NonNull TextView tvDes, @NonNull TextView tvTime) {
        this.root = rootView;
        this.description = tvDes;
        this.time = tvTime;
    }

    @NonNull
    public static MetaPopNewRecommendBinding bind(@NonNull View rootView) {
        // i always holds the id being looked up, so a null lookup can be reported by name below.
        // The checks run dashView, ivArrow, llContent, tvDes, tvTime, and the first missing one is
        // the one reported. For example, if only tvDes is absent, i is R.id.tvDes when the nesting
        // falls through.
        int i = R.id.dashView;
        DashedView dashedView = (DashedView) ViewBindings.findChildViewById(rootView, i);
        if (dashedView != null) {
            i = R.id.ivArrow;
            ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(rootView, i);
            if (ivArrow != null) {
                i = R.id.llContent;
                LinearLayout llContent = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                if (llContent != null) {
                    i = R.id.tvDes;
                    TextView tvDes = (TextView) ViewBindings.findChildViewById(rootView, i);
                    if (tvDes != null) {
                        i = R.id.tvTime;
                        TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, i);
                        if (tvTime != null) {
                            // The cast throws ClassCastException if the root is not a
                            // ConstraintLayout, even when all five children were found.
                            return new MetaPopNewRecommendBinding((ConstraintLayout) rootView, dashedView, ivArrow, llContent, tvDes, tvTime);
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. It turns the numeric id into its resource
        // name so the exception message names the missing view.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MetaPopNewRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attach, the root gets no layout params from a parent; the
        // three-argument form supplies them.
        return inflate(inflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static MetaPopNewRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so the returned view is the layout root itself
        // rather than the parent. The parent, when given, still supplies layout params. Attaching
        // is then done by hand below.
        View root = inflater.inflate(R.layout.meta_pop_new_recommend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
