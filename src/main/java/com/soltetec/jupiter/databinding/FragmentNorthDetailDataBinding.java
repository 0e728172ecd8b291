/*
 * Binds the north detail data layout, whose root is a SmartRefreshLayout holding several
 * LinearLayouts, a RelativeLayout, a RecyclerView, a NewHorizontalScrollView and several text
 * views. inflate creates the root, and bind checks twelve children in a fixed order, throwing with
 * the resource name of the first missing one. The constructor receives every found view but keeps
 * only some in fields, and looks up cyreNex itself. rootView and refreshLayout are the same
 * object.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.common.data.R;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;
import com.soltetec.newstar.module.quote.quote.quotelist.widget.NewHorizontalScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentNorthDetailDataBinding implements ViewBinding {
    @NonNull
    public final SmartRefreshLayout rootView;

    @NonNull
    public final LinearLayout cyreNex;

    @NonNull
    public final LinearLayout thirdLayout;

    @NonNull
    public final RelativeLayout rlEmpty;

    @NonNull
    public final RecyclerView rvHot;

    @NonNull
    public final NewHorizontalScrollView scrollTitle;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView textViewFirst;

    @NonNull
    public final TextView textViewSecond;

    @NonNull
    public final TextView textViewThird;

    @NonNull
    public final TextView textViewFourth;

    @NonNull
    public final TextView textViewFifth;

    public FragmentNorthDetailDataBinding(@NonNull SmartRefreshLayout rootView,
            @NonNull LinearLayout firstLayout, @NonNull LinearLayout secondLayout,
            @NonNull LinearLayout thirdLayout, @NonNull RelativeLayout relativeLayout,
            @NonNull RecyclerView recyclerView, @NonNull NewHorizontalScrollView scrollView,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView textViewFirst,
            @NonNull MediumBoldTextView boldTextView, @NonNull TextView textViewSecond,
            @NonNull TextView textViewThird, @NonNull TextView textViewFourth,
            @NonNull TextView textViewFifth) {
        this.rootView = rootView;
        // cyreNex comes from findViewById on cyre_nex, an id distinct from the cyreNex id that
        // bind checked and passed in as thirdLayout. findViewById also matches the root and
        // returns null when no view has that id, so this field can be null.
        this.cyreNex = rootView.findViewById(R.id.cyre_nex);
        // firstLayout, secondLayout and boldTextView must pass bind's checks but get no field;
        // fields start with thirdLayout.
        this.thirdLayout = thirdLayout;
        this.rlEmpty = relativeLayout;
        this.rvHot = recyclerView;
        this.scrollTitle = scrollView;
        this.refreshLayout = refreshLayout;
        this.textViewFirst = textViewFirst;
        this.textViewSecond = textViewSecond;
        this.textViewThird = textViewThird;
        this.textViewFourth = textViewFourth;
        this.textViewFifth = textViewFifth;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNorthDetailDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNorthDetailDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout id, like every id in this file, resolves through the single R import at the
        // top, so the layout and all ids must exist in that R class. Inflating unattached keeps
        // the root as bind's argument.
        View root = inflater.inflate(R.layout.fragment_north_detail_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNorthDetailDataBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error message.
        int id;
        // id is set before every lookup so a break leaves it on the missing view. With llHot,
        // llTitle and cyreNex present but rlEmpty missing, the message names rlEmpty and the
        // remaining eight lookups never run.
        missingId: {
            id = R.id.llHot;
            LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
            if (firstLayout == null) {
                break missingId;
            }

            id = R.id.llTitle;
            LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
            if (secondLayout == null) {
                break missingId;
            }

            id = R.id.cyreNex;
            LinearLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
            if (thirdLayout == null) {
                break missingId;
            }

            id = R.id.rlEmpty;
            RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout == null) {
                break missingId;
            }

            id = R.id.rvHot;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.scrollTitle;
            NewHorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            // The root is cast rather than looked up because findChildViewById searches only below
            // the root. The cast runs midway, so a root of another type throws ClassCastException
            // after the first six children are found but before the text views are checked.
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

            id = R.id.tvBuy;
            TextView textViewFirst = ViewBindings.findChildViewById(rootView, id);
            if (textViewFirst == null) {
                break missingId;
            }

            id = R.id.tvDetail;
            // tvDetail must be a MediumBoldTextView, and a view of another type under this id
            // fails the implicit cast with ClassCastException.
            MediumBoldTextView boldTextView = ViewBindings.findChildViewById(rootView, id);
            if (boldTextView == null) {
                break missingId;
            }

            // This id comes from the R class of com.soltetec.common.data rather than a numeric
            // constant. It must still resolve to a view inside this layout.
            id = R.id.tv_name;
            TextView textViewSecond = ViewBindings.findChildViewById(rootView, id);
            if (textViewSecond == null) {
                break missingId;
            }

            id = R.id.tvNet;
            TextView textViewThird = ViewBindings.findChildViewById(rootView, id);
            if (textViewThird == null) {
                break missingId;
            }

            id = R.id.tvSell;
            TextView textViewFourth = ViewBindings.findChildViewById(rootView, id);
            if (textViewFourth == null) {
                break missingId;
            }

            id = R.id.tvTotal;
            TextView textViewFifth = ViewBindings.findChildViewById(rootView, id);
            if (textViewFifth == null) {
                break missingId;
            }

            // Argument order must match the constructor's parameters, since several share a type
            // (LinearLayout three times, TextView five times). Swapping two of them would still
            // compile but bind the wrong views.
            return new FragmentNorthDetailDataBinding((SmartRefreshLayout) rootView, firstLayout,
                    secondLayout, thirdLayout, relativeLayout, recyclerView, scrollView,
                    refreshLayout, textViewFirst, boldTextView, textViewSecond, textViewThird,
                    textViewFourth, textViewFifth);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The NullPointerException signals a layout lacking a required child, and its message
        // carries the package:type/entry name from getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
