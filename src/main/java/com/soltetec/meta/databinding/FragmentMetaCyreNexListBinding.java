/*
 * Binds layout fragment_meta_north_fund_list: a ConstraintLayout root with a RecyclerView (rvHot),
 * a NewHorizontalScrollView title strip and six TextViews. bind looks up ten child views in a
 * fixed order and throws on the first one it cannot find. The inflate overloads build the tree
 * from the layout and hand it to bind, and callers then reach the views through the public final
 * fields and the root through getRoot.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.newstar.module.quote.quote.quotelist.widget.NewHorizontalScrollView;

public final class FragmentMetaCyreNexListBinding implements ViewBinding {

    @NonNull
    public final RecyclerView rvHot;

    @NonNull
    public final NewHorizontalScrollView scrollTitle;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvBuy;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNet;

    @NonNull
    public final TextView tvPercent;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvSell;

    /**
     * Argument order must match the call in bind. Several parameters share the TextView type, so
     * swapping two at the call site would still compile but bind the wrong views.
     */
    public FragmentMetaCyreNexListBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llHot, @NonNull LinearLayout llTitle, @NonNull RecyclerView rvHot, @NonNull NewHorizontalScrollView scrollTitle, @NonNull TextView tvBuy, @NonNull TextView tvName, @NonNull TextView tvNet, @NonNull TextView tvPercent, @NonNull TextView tvPrice, @NonNull TextView tvSell) {
        this.rootView = rootView;
        this.rvHot = rvHot;
        this.scrollTitle = scrollTitle;
        this.tvBuy = tvBuy;
        this.tvName = tvName;
        this.tvNet = tvNet;
        this.tvPercent = tvPercent;
        this.tvPrice = tvPrice;
        this.tvSell = tvSell;
    }

    @NonNull
    public static FragmentMetaCyreNexListBinding bind(@NonNull View rootView) {
        // Lookups run llHot, llTitle, rvHot, scrollTitle, tvBuy, tv_name, tvNet, tvPercent,
        // tvPirce, tvSell. Each nested check continues only when the previous view was found, so
        // all ten must exist. If tvBuy through tvPercent are present but tvPirce is not, id is
        // left at R.id.tvPirce and the message names it.
        int id = R.id.llHot;
        LinearLayout llHot = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (llHot != null) {
            id = R.id.llTitle;
            LinearLayout llTitle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llTitle != null) {
                id = R.id.rvHot;
                RecyclerView rvHot = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (rvHot != null) {
                    id = R.id.scrollTitle;
                    NewHorizontalScrollView scrollTitle = (NewHorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
                    if (scrollTitle != null) {
                        id = R.id.tvBuy;
                        TextView tvBuy = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvBuy != null) {
                            id = R.id.tv_name;
                            TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvName != null) {
                                id = R.id.tvNet;
                                TextView tvNet = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvNet != null) {
                                    id = R.id.tvPercent;
                                    TextView tvPercent = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tvPercent != null) {
                                        // The tvPrice field is filled from the view with id
                                        // tvPirce, so the layout must use exactly that id.
                                        id = R.id.tvPirce;
                                        TextView tvPirce = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (tvPirce != null) {
                                            id = R.id.tvSell;
                                            TextView tvSell = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (tvSell != null) {
                                                return new FragmentMetaCyreNexListBinding((ConstraintLayout) rootView, llHot, llTitle, rvHot, scrollTitle, tvBuy, tvName, tvNet, tvPercent, tvPirce, tvSell);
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
        // getResourceName turns the int id into its full resource name for the message. The
        // failure surfaces as NullPointerException, not as a lookup-specific exception.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentMetaCyreNexListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given here, so the root's XML layout parameters are not applied until the
        // caller adds the view to a container.
        return inflate(inflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentMetaCyreNexListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that attaching happens only through the explicit addView.
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_meta_north_fund_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
