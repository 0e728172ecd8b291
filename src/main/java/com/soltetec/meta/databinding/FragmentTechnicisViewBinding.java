/*
 * Binds the fragment_technicis_view layout to a TechnicisKlineChartView, a mark label, a
 * main-index text and an included sub-index section. bind looks each child up by ID in order. The
 * included section is found as a plain view and then wrapped by ChartSubIndexViewBinding.bind, so
 * callers reach its children through a nested binding. inflate builds the tree and always goes
 * through bind.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.meta.ui.fragment.TechnicisKlineChartView;
import com.soltetec.newstar.base.support.widget.FontTextView;

public final class FragmentTechnicisViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TechnicisKlineChartView klineChartView;

  @NonNull
  public final FontTextView markLabel;

  /**
   * Holds the nested binding for the included section rather than the included view, so its
   * children are reached through this object's own fields.
   */
  @NonNull
  public final ChartSubIndexViewBinding trendSubIndex;

  @NonNull
  public final TextView tvMainIndex;

  public FragmentTechnicisViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TechnicisKlineChartView klineChartView, @NonNull FontTextView markLabel,
      @NonNull ChartSubIndexViewBinding trendSubIndex, @NonNull TextView tvMainIndex) {
    this.rootView = rootView;
    this.klineChartView = klineChartView;
    this.markLabel = markLabel;
    this.trendSubIndex = trendSubIndex;
    this.tvMainIndex = tvMainIndex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTechnicisViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTechnicisViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached makes inflate return the layout root, not the parent. Attaching
    // afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_technicis_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTechnicisViewBinding bind(@NonNull View rootView) {
    // Breaks out to the missing-view error on the first absent child.
    int id;
    missingId: {
      id = R.id.klineChartView;
      TechnicisKlineChartView klineChartView = ViewBindings.findChildViewById(rootView, id);
      if (klineChartView == null) {
        break missingId;
      }

      id = R.id.markLabel;
      FontTextView markLabel = ViewBindings.findChildViewById(rootView, id);
      if (markLabel == null) {
        break missingId;
      }

      id = R.id.trendSubIndex;
      // Looked up as a plain View, because it is only wrapped in its own binding once it is known
      // to exist.
      View trendSubIndex = ViewBindings.findChildViewById(rootView, id);
      if (trendSubIndex == null) {
        break missingId;
      }
      // The nested binding is built before tvMainIndex is checked, so any failure raised inside
      // ChartSubIndexViewBinding.bind surfaces ahead of a missing tvMainIndex.
      ChartSubIndexViewBinding binding_trendSubIndex = ChartSubIndexViewBinding.bind(trendSubIndex);

      id = R.id.tvMainIndex;
      TextView tvMainIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvMainIndex == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only when every child was found.
      return new FragmentTechnicisViewBinding((ConstraintLayout) rootView, klineChartView,
          markLabel, binding_trendSubIndex, tvMainIndex);
    }
    // id still holds the last ID tried, so the message names the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
