/*
 * Binds the meta_fragment_func_value_judgement layout: a root ConstraintLayout holding the
 * rv_score RecyclerView and a StockInfoView. inflate and bind follow the same path as the other
 * bindings here, with bind checking rv_score first and stockInfoView second, and getRoot returns
 * the ConstraintLayout.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.meta.view.StockInfoView;

/**
 * 价值判断
 */
public final class MetaFragmentFuncValueJudgementBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvScore;

    @NonNull
    public final StockInfoView stockInfoView;

    public MetaFragmentFuncValueJudgementBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rvScore, @NonNull StockInfoView stockInfoView) {
        this.rootView = rootView;
        this.rvScore = rvScore;
        this.stockInfoView = stockInfoView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MetaFragmentFuncValueJudgementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MetaFragmentFuncValueJudgementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params here; attachment, if requested, happens on the
        // next line, and a null parent with attachToParent true throws there.
        View root = inflater.inflate(R.layout.meta_fragment_func_value_judgement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MetaFragmentFuncValueJudgementBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so that a missing view can be reported by name.
        int id;
        missingId: {
            // rv_score is checked before stockInfoView, so if both are missing the message names
            // rv_score only.
            id = R.id.rv_score;
            RecyclerView rvScore = ViewBindings.findChildViewById(rootView, id);
            if (rvScore == null) {
                break missingId;
            }

            id = R.id.stockInfoView;
            StockInfoView stockInfoView = ViewBindings.findChildViewById(rootView, id);
            if (stockInfoView == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException
            // after both lookups have passed.
            return new MetaFragmentFuncValueJudgementBinding((ConstraintLayout) rootView, rvScore, stockInfoView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
