/*
 * Binds fragment_space_arbitrage, whose root is itself a ProgressContent, to typed fields. bind
 * checks nine children in order, casts the root, and passes everything to the constructor. The
 * first missing id stops the search and is named in a NullPointerException. The root view fills
 * more than one slot: getRoot, progressContent and progressContent2 all return the same object.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.appframework.widget.ProgressContent;
import com.soltetec.jupiter.R;
import com.soltetec.views.freshlayout.NewSmartFreshLayout;
import com.soltetec.widget.OptiHorizontalScrollView;

public final class FragmentSpaceArbitrageBinding implements ViewBinding {
    @NonNull
    public final ProgressContent progressContent;

    @NonNull
    public final OptiHorizontalScrollView horizontalScrollView;

    /**
     * Holds the root view, the same object as progressContent, because bind passes its own cast of
     * rootView for this parameter.
     */
    @NonNull
    public final ProgressContent progressContent2;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final NewSmartFreshLayout smartFreshLayout;

    /**
     * textView12 holds the view with id tvName, while the field tvName holds id tenth_text_2; go
     * by the ids in bind, not the field names.
     */
    @NonNull
    public final TextView textView12;

    @NonNull
    public final TextView textView8;

    @NonNull
    public final TextView textView9;

    @NonNull
    public final TextView tvName;

    /** The view with id 0x7f091324 (textView9), under the name the caller reads: it follows tvSpace and precedes tvSpeed, where tvSpaceTitle falls. */
    @NonNull
    public final TextView tvSpaceTitle;

    public FragmentSpaceArbitrageBinding(@NonNull ProgressContent rootView,
            @NonNull OptiHorizontalScrollView horizontalScrollView,
            @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3,
            @NonNull ProgressContent progressContent2, @NonNull RecyclerView recyclerView,
            @NonNull NewSmartFreshLayout smartFreshLayout, @NonNull TextView textView12,
            @NonNull TextView textView8, @NonNull TextView textView9, @NonNull TextView tvName) {
        // The root parameter becomes progressContent, which is also what getRoot returns.
        this.progressContent = rootView;
        this.horizontalScrollView = horizontalScrollView;
        this.progressContent2 = progressContent2;
        this.recyclerView = recyclerView;
        this.smartFreshLayout = smartFreshLayout;
        this.textView12 = textView12;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.tvName = tvName;
        this.tvSpaceTitle = textView9;
    }

    @Override
    @NonNull
    public ProgressContent getRoot() {
        return progressContent;
    }

    @NonNull
    public static FragmentSpaceArbitrageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSpaceArbitrageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against parent without attaching so parent can supply layout params, then added
        // by hand when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_space_arbitrage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSpaceArbitrageBinding bind(@NonNull View rootView) {
        int id;
        // Each id is stored before its lookup, so a break out of this block leaves id naming the
        // view that was missing.
        missingId: {
            id = R.id.horizontalScrollView;
            OptiHorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, R.id.horizontalScrollView);
            if (horizontalScrollView == null) {
                break missingId;
            }

            id = R.id.second_layout_3;
            // second_layout_3 and rate_layout must exist for bind to succeed, though they are only
            // checked for presence here.
            LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, R.id.second_layout_3);
            if (linearLayout2 == null) {
                break missingId;
            }

            id = R.id.rate_layout;
            LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, R.id.rate_layout);
            if (linearLayout3 == null) {
                break missingId;
            }

            // The root must be a ProgressContent, or this cast throws ClassCastException. Because
            // the cast runs before the recycler_view_16 lookup, a wrong root type is reported
            // ahead of any missing view from that lookup onward.
            ProgressContent progressContent = (ProgressContent) rootView;

            id = R.id.recycler_view_16;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view_16);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.smartRefresh;
            NewSmartFreshLayout smartFreshLayout = ViewBindings.findChildViewById(rootView, R.id.smartRefresh);
            if (smartFreshLayout == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView textView12 = ViewBindings.findChildViewById(rootView, R.id.tvName);
            if (textView12 == null) {
                break missingId;
            }

            id = R.id.eighth_text;
            TextView textView8 = ViewBindings.findChildViewById(rootView, R.id.eighth_text);
            if (textView8 == null) {
                break missingId;
            }

            id = R.id.text_view9;
            TextView textView9 = ViewBindings.findChildViewById(rootView, R.id.text_view9);
            if (textView9 == null) {
                break missingId;
            }

            id = R.id.tenth_text_2;
            TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tenth_text_2);
            if (tvName == null) {
                break missingId;
            }

            // rootView is cast again for the root parameter, and progressContent here is the
            // earlier cast of the same view, so both constructor slots get one object.
            return new FragmentSpaceArbitrageBinding((ProgressContent) rootView, horizontalScrollView,
                    linearLayout2, linearLayout3, progressContent, recyclerView, smartFreshLayout,
                    textView12, textView8, textView9, tvName);
        }
        // Only a break reaches here; getResourceName gives the readable name of the id that
        // failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
