/*
 * Binds the fragment_stock_compare layout to typed fields. inflate builds the view tree and hands
 * it to bind, which looks up each required child by id in a fixed order and passes the views to
 * the constructor. The first lookup that returns null ends the search, and bind throws a
 * NullPointerException naming that id. So a binding that is returned has all four fields set.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.appframework.widget.ProgressContent;
import com.soltetec.jupiter.R;
import com.soltetec.jupiter.module.minolia.ui.view.CompareStockBottomView;

public final class FragmentMinoLiaBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final CompareStockBottomView bottomView;

    @NonNull
    public final ProgressContent progressContent;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Parameters arrive in the order bind finds the views; the header binding is taken after
     * bottomView.
     */
    public FragmentMinoLiaBinding(@NonNull ConstraintLayout rootView,
            @NonNull CompareStockBottomView bottomView,
            @NonNull CompareStockListHeadBinding include, @NonNull ProgressContent progressContent,
            @NonNull RecyclerView recyclerView) {
        this.rootLayout = rootView;
        this.bottomView = bottomView;
        this.progressContent = progressContent;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentMinoLiaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated against parent without attaching, so parent can supply layout params,
     * and is added by hand only when attachToParent is true; that case needs a non-null parent
     * because parent.addView is called on it.
     */
    @NonNull
    public static FragmentMinoLiaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_stock_compare, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMinoLiaBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before the lookup, so a break out of this labeled block leaves
        // id naming the view that was missing. ViewBindings.findChildViewById searches the
        // children of rootView, not rootView itself.
        missingId: {
            id = R.id.bottom_view;
            CompareStockBottomView bottomView = ViewBindings.findChildViewById(rootView, R.id.bottom_view);
            if (bottomView == null) {
                break missingId;
            }

            id = R.id.header;
            View include = ViewBindings.findChildViewById(rootView, R.id.header);
            if (include == null) {
                break missingId;
            }
            // The header include is bound through its own binding class before the remaining
            // lookups go on.
            CompareStockListHeadBinding binding_include = CompareStockListHeadBinding.bind(include);

            id = R.id.pc;
            ProgressContent progressContent = ViewBindings.findChildViewById(rootView, R.id.pc);
            if (progressContent == null) {
                break missingId;
            }

            id = R.id.recycler_view_17;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view_17);
            if (recyclerView == null) {
                break missingId;
            }

            // The layout root must be a ConstraintLayout, or this cast throws ClassCastException
            // instead of the missing-view error.
            return new FragmentMinoLiaBinding((ConstraintLayout) rootView, bottomView,
                    binding_include, progressContent, recyclerView);
        }
        // Reached only after a break; getResourceName turns the numeric id into its full resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
