/*
 * Binds a layout containing a horizontal scroll view, a RecyclerView, a button, an image, two
 * linear and two relative layouts, a name text view and six numbered text views. inflate produces
 * the root and passes it to bind, which looks up fifteen ids in a fixed order and throws on the
 * first one missing. The constructor stores the found views and gives the list, the scroll view
 * and the button a second field name each. It also looks up the rl_empty, rl_error and tvPercent
 * views itself from the root.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.jupiter.R;
import com.soltetec.newstar.module.quote.quote.quotelist.widget.NewHorizontalScrollView;

public final class FragmentCyreNexHotListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button button;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RelativeLayout relativeFirst;

    @NonNull
    public final RelativeLayout relativeSecond;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final NewHorizontalScrollView scrollView;

    @NonNull
    public final TextView textFirst;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView textSecond;

    @NonNull
    public final TextView textThird;

    @NonNull
    public final TextView textFourth;

    @NonNull
    public final TextView textFifth;

    @NonNull
    public final TextView textSixth;

    /** The names CyreNexHotListFragment reads: the only RecyclerView, scroll view and button (bt_more). */
    @NonNull
    public final RecyclerView rvHot;

    @NonNull
    public final NewHorizontalScrollView scrollTitle;

    @NonNull
    public final Button btnMore;

    @NonNull
    public final RelativeLayout rlEmpty;

    @NonNull
    public final RelativeLayout rlError;

    @NonNull
    public final TextView tvPercent;

    /**
     * The views arrive from bind in its lookup order, each already checked for null, so the
     * constructor does no checks of its own on them.
     */
    public FragmentCyreNexHotListBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button button, @NonNull ImageView imageView, @NonNull LinearLayout llFirst,
            @NonNull LinearLayout llSecond, @NonNull RelativeLayout relativeFirst,
            @NonNull RelativeLayout relativeSecond, @NonNull RecyclerView recyclerView,
            @NonNull NewHorizontalScrollView scrollView, @NonNull TextView textFirst,
            @NonNull TextView tvName, @NonNull TextView textSecond, @NonNull TextView textThird,
            @NonNull TextView textFourth, @NonNull TextView textFifth, @NonNull TextView textSixth) {
        this.rootView = rootView;
        this.button = button;
        this.imageView = imageView;
        this.relativeFirst = relativeFirst;
        this.relativeSecond = relativeSecond;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.textFirst = textFirst;
        this.tvName = tvName;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFourth = textFourth;
        this.textFifth = textFifth;
        this.textSixth = textSixth;
        this.rvHot = recyclerView;
        this.scrollTitle = scrollView;
        this.btnMore = button;
        // rl_empty, rl_error and tvPercent are not in bind's required list. These lookups search
        // the whole tree under rootView, and because they run in the constructor they happen on
        // every bind, after the checked views have been found.
        this.rlEmpty = rootView.findViewById(R.id.rl_empty);
        this.rlError = rootView.findViewById(R.id.rl_error);
        this.tvPercent = rootView.findViewById(R.id.tvPercent);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCyreNexHotListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is left detached and gets no container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCyreNexHotListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build layout params for the root. Attaching happens in the
        // next step and only when attachToParent is true, and in that case parent must not be
        // null.
        View root = inflater.inflate(R.layout.fragment_north_fund_hot_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCyreNexHotListBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup records its id before searching, and a null result breaks out with that id
        // still set. So only the first missing view is reported, and the ids after it are not
        // checked. With bt_more and imageView present but ll_first absent, the block exits on the
        // third check and the message names ll_first.
        missingId: {
            id = R.id.bt_more;
            // bt_more is looked up first, so a layout without it fails before any other id is
            // searched.
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.ll_first;
            LinearLayout llFirst = ViewBindings.findChildViewById(rootView, id);
            if (llFirst == null) {
                break missingId;
            }

            id = R.id.ll_second;
            LinearLayout llSecond = ViewBindings.findChildViewById(rootView, id);
            if (llSecond == null) {
                break missingId;
            }

            id = R.id.relative_first;
            RelativeLayout relativeFirst = ViewBindings.findChildViewById(rootView, id);
            if (relativeFirst == null) {
                break missingId;
            }

            id = R.id.relative_second;
            RelativeLayout relativeSecond = ViewBindings.findChildViewById(rootView, id);
            if (relativeSecond == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            NewHorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.text_first;
            TextView textFirst = ViewBindings.findChildViewById(rootView, id);
            if (textFirst == null) {
                break missingId;
            }

            // This id belongs to com.soltetec.common.data, not this module. The layout's name view
            // must use that library's tv_name, or the binding fails here.
            id = com.soltetec.common.data.R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.text_second;
            TextView textSecond = ViewBindings.findChildViewById(rootView, id);
            if (textSecond == null) {
                break missingId;
            }

            id = R.id.text_third;
            TextView textThird = ViewBindings.findChildViewById(rootView, id);
            if (textThird == null) {
                break missingId;
            }

            id = R.id.text_fourth;
            TextView textFourth = ViewBindings.findChildViewById(rootView, id);
            if (textFourth == null) {
                break missingId;
            }

            id = R.id.text_fifth;
            TextView textFifth = ViewBindings.findChildViewById(rootView, id);
            if (textFifth == null) {
                break missingId;
            }

            id = R.id.text_sixth;
            TextView textSixth = ViewBindings.findChildViewById(rootView, id);
            if (textSixth == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups have succeeded. The cast requires a
            // ConstraintLayout root and throws ClassCastException for any other root type.
            return new FragmentCyreNexHotListBinding((ConstraintLayout) rootView, button, imageView,
                    llFirst, llSecond, relativeFirst, relativeSecond, recyclerView, scrollView,
                    textFirst, tvName, textSecond, textThird, textFourth, textFifth, textSixth);
        }
        // Converts the id left set by the break into its full resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
