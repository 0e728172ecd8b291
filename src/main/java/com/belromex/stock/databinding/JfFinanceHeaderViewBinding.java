/*
 * Binds the jf_finance_header_view layout into one object of typed final fields. The layout is a
 * ConstraintLayout holding a combined finance chart, a RecyclerView, several text views, empty and
 * error views and an included grid. inflate creates the view tree and hands it to bind, which
 * resolves thirteen child IDs in a fixed order and returns a binding only if all are found. The
 * included grid is not exposed as a raw view: bind wraps it in its own JfFinanceTvGridViewBinding,
 * so callers reach its children through conGridView. A missing ID stops the lookups and raises
 * NullPointerException naming that ID.
 */
package com.belromex.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belromex.stock.R;
import com.belromex.stock.finance.view.LibCombinedFinanceView;
import com.belromex.view.text.MediumBoldTextView;

public final class JfFinanceHeaderViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LibCombinedFinanceView combineChart;

  @NonNull
  public final ConstraintLayout conGjzb;

  /**
   * Nested binding for the included grid layout, built by JfFinanceTvGridViewBinding.bind from the
   * view found under the conGridView ID.
   */
  @NonNull
  public final JfFinanceTvGridViewBinding conGridView;

  @NonNull
  public final View emptyView;

  @NonNull
  public final View errorView;

  @NonNull
  public final FrameLayout flChart;

  @NonNull
  public final RecyclerView rcFiSelect;

  @NonNull
  public final MediumBoldTextView tvGjzb;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final AppCompatTextView tvMorePop;

  @NonNull
  public final TextView tvProfit;

  @NonNull
  public final TextView tvYearReport;

  public JfFinanceHeaderViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LibCombinedFinanceView combineChart, @NonNull ConstraintLayout conGjzb,
      @NonNull JfFinanceTvGridViewBinding conGridView, @NonNull View emptyView,
      @NonNull View errorView, @NonNull FrameLayout flChart,
      @NonNull RecyclerView rcFiSelect, @NonNull MediumBoldTextView tvGjzb,
      @NonNull TextView tvMonth, @NonNull TextView tvMore, @NonNull AppCompatTextView tvMorePop,
      @NonNull TextView tvProfit, @NonNull TextView tvYearReport) {
    this.rootView = rootView;
    this.combineChart = combineChart;
    this.conGjzb = conGjzb;
    this.conGridView = conGridView;
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.flChart = flChart;
    this.rcFiSelect = rcFiSelect;
    this.tvGjzb = tvGjzb;
    this.tvMonth = tvMonth;
    this.tvMore = tvMore;
    this.tvMorePop = tvMorePop;
    this.tvProfit = tvProfit;
    this.tvYearReport = tvYearReport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JfFinanceHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JfFinanceHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view here, and the parent only supplies layout params. The
    // addView call below runs only when attachToParent is true, and then it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.jf_finance_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JfFinanceHeaderViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id on the failing resource. For
    // example, with combineChart present but conGjzb absent, control leaves the block with id
    // equal to R.id.conGjzb.
    missingId: {
      id = R.id.combineChart;
      LibCombinedFinanceView combineChart = (LibCombinedFinanceView) rootView.findViewById(id);
      if (combineChart == null) {
        break missingId;
      }

      id = R.id.conGjzb;
      ConstraintLayout conGjzb = (ConstraintLayout) rootView.findViewById(id);
      if (conGjzb == null) {
        break missingId;
      }

      id = R.id.conGridView;
      View conGridView = rootView.findViewById(id);
      if (conGridView == null) {
        break missingId;
      }
      // The included root is bound right after it is found, before emptyView and the later IDs are
      // checked. Any failure inside the nested bind therefore surfaces ahead of a missing view
      // further down this list.
      JfFinanceTvGridViewBinding binder_conGridView = JfFinanceTvGridViewBinding.bind(conGridView);

      id = R.id.emptyView;
      View emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.errorView;
      View errorView = rootView.findViewById(id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.flChart;
      FrameLayout flChart = (FrameLayout) rootView.findViewById(id);
      if (flChart == null) {
        break missingId;
      }

      id = R.id.rcFiSelect;
      RecyclerView rcFiSelect = (RecyclerView) rootView.findViewById(id);
      if (rcFiSelect == null) {
        break missingId;
      }

      id = R.id.tvGjzb;
      MediumBoldTextView tvGjzb = (MediumBoldTextView) rootView.findViewById(id);
      if (tvGjzb == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      TextView tvMonth = (TextView) rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = (TextView) rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvMorePop;
      AppCompatTextView tvMorePop = (AppCompatTextView) rootView.findViewById(id);
      if (tvMorePop == null) {
        break missingId;
      }

      id = R.id.tvProfit;
      TextView tvProfit = (TextView) rootView.findViewById(id);
      if (tvProfit == null) {
        break missingId;
      }

      id = R.id.tvYearReport;
      TextView tvYearReport = (TextView) rootView.findViewById(id);
      if (tvYearReport == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The root cast assumes the layout's top
      // element is a ConstraintLayout.
      return new JfFinanceHeaderViewBinding((ConstraintLayout) rootView, combineChart, conGjzb,
          binder_conGridView, emptyView, errorView, flChart, rcFiSelect, tvGjzb, tvMonth, tvMore,
          tvMorePop, tvProfit, tvYearReport);
    }
    // Reached only through a break, so id names the first required view, in lookup order, that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
