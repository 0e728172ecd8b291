/*
 * Binds the delegate_chip_header_bar layout, a LinearLayout holding a BarChart with id barchat,
 * and exposes its root. bind requires the chart child and throws a NullPointerException naming
 * barchat when it is absent. inflate builds the tree and delegates to bind.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.chartingmeta.charts.BarChart;
import com.soltetec.jupiter.R;

public final class DelegateChipHeaderBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public DelegateChipHeaderBarBinding(@NonNull LinearLayout rootView,
      @NonNull BarChart barchat) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateChipHeaderBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateChipHeaderBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachToParent true requires a non-null parent for
    // the addView below.
    View root = inflater.inflate(R.layout.delegate_chip_header_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateChipHeaderBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.barchat;
      BarChart barchat = ViewBindings.findChildViewById(rootView, id);
      if (barchat == null) {
        break missingId;
      }

      // The LinearLayout cast happens after the chart check, so a wrong root type surfaces as
      // ClassCastException only once barchat exists.
      return new DelegateChipHeaderBarBinding((LinearLayout) rootView, barchat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
