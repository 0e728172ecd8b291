/*
 * Binds the jf_finance_marker_item_view layout, whose root is a LinearLayout, to four typed text
 * views. The inflate overloads create the tree and pass it to bind. bind casts the root first,
 * then looks up tvTb, tvTbMon, tvYearRe and tvYearReport in that order, throwing
 * NullPointerException for the first one absent.
 */
package com.belromex.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belromex.stock.R;
import com.belromex.text.FontAutoTextView;
import com.belromex.text.FontTextView;

public final class JfFinanceMarkerItemViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTb;

  @NonNull
  public final FontAutoTextView tvTbMon;

  @NonNull
  public final FontTextView tvYearRe;

  @NonNull
  public final TextView tvYearReport;

  public JfFinanceMarkerItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLayout, @NonNull TextView tvTb,
      @NonNull FontAutoTextView tvTbMon, @NonNull FontTextView tvYearRe,
      @NonNull TextView tvYearReport) {
    this.rootView = rootView;
    this.tvTb = tvTb;
    this.tvTbMon = tvTbMon;
    this.tvYearRe = tvYearRe;
    this.tvYearReport = tvYearReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JfFinanceMarkerItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JfFinanceMarkerItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params. Attaching happens in the next step
    // and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.jf_finance_marker_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JfFinanceMarkerItemViewBinding bind(@NonNull View rootView) {
    // Casting here means a root of any other type fails with ClassCastException before any child
    // lookup runs.
    LinearLayout rootLayout = (LinearLayout) rootView;
    int id;
    // A missing view breaks out of this block with id still set to it. If tvTbMon and tvYearRe are
    // both absent, the exception names tvTbMon because it is checked first.
    missingId: {
      id = R.id.tvTb;
      TextView tvTb = (TextView) rootView.findViewById(id);
      if (tvTb == null) {
        break missingId;
      }

      id = R.id.tvTbMon;
      FontAutoTextView tvTbMon = (FontAutoTextView) rootView.findViewById(id);
      if (tvTbMon == null) {
        break missingId;
      }

      id = R.id.tvYearRe;
      FontTextView tvYearRe = (FontTextView) rootView.findViewById(id);
      if (tvYearRe == null) {
        break missingId;
      }

      id = R.id.tvYearReport;
      TextView tvYearReport = (TextView) rootView.findViewById(id);
      if (tvYearReport == null) {
        break missingId;
      }

      // Built only after all four lookups returned views, so every stored field refers to a child
      // of this one root.
      return new JfFinanceMarkerItemViewBinding((LinearLayout) rootView, rootLayout, tvTb,
          tvTbMon, tvYearRe, tvYearReport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
