/*
 * Binds the jf_finance_marker_view layout to fourteen typed text views under a LinearLayout root:
 * seven FontAutoTextView, one FontTextView and six plain TextView. The inflate overloads build the
 * tree and delegate to bind. bind resolves each ID in the same order as the constructor parameters
 * and builds the binding only after every lookup returns a view. The fields are final and set once
 * in the constructor, so a binding always refers to the views of the single tree it was built
 * from. To bind another tree, bind must be called again on that root.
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

public final class JfFinanceMarkerViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvFoQuarter;

  @NonNull
  public final FontAutoTextView tvFourNotice;

  @NonNull
  public final FontAutoTextView tvFourQuarter;

  @NonNull
  public final FontAutoTextView tvOneQuarter;

  @NonNull
  public final TextView tvQuarter;

  @NonNull
  public final TextView tvTb;

  @NonNull
  public final FontAutoTextView tvTbMon;

  @NonNull
  public final TextView tvThQuarter;

  @NonNull
  public final FontAutoTextView tvThreeQuarter;

  @NonNull
  public final TextView tvTwQuarter;

  @NonNull
  public final FontAutoTextView tvTwoQuarter;

  @NonNull
  public final FontAutoTextView tvYearForecast;

  @NonNull
  public final FontTextView tvYearRe;

  @NonNull
  public final TextView tvYearReport;

  public JfFinanceMarkerViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLayout,
      @NonNull TextView tvFoQuarter, @NonNull FontAutoTextView tvFourNotice,
      @NonNull FontAutoTextView tvFourQuarter, @NonNull FontAutoTextView tvOneQuarter,
      @NonNull TextView tvQuarter, @NonNull TextView tvTb, @NonNull FontAutoTextView tvTbMon,
      @NonNull TextView tvThQuarter, @NonNull FontAutoTextView tvThreeQuarter,
      @NonNull TextView tvTwQuarter, @NonNull FontAutoTextView tvTwoQuarter,
      @NonNull FontAutoTextView tvYearForecast, @NonNull FontTextView tvYearRe,
      @NonNull TextView tvYearReport) {
    this.rootView = rootView;
    this.tvFoQuarter = tvFoQuarter;
    this.tvFourNotice = tvFourNotice;
    this.tvFourQuarter = tvFourQuarter;
    this.tvOneQuarter = tvOneQuarter;
    this.tvQuarter = tvQuarter;
    this.tvTb = tvTb;
    this.tvTbMon = tvTbMon;
    this.tvThQuarter = tvThQuarter;
    this.tvThreeQuarter = tvThreeQuarter;
    this.tvTwQuarter = tvTwQuarter;
    this.tvTwoQuarter = tvTwoQuarter;
    this.tvYearForecast = tvYearForecast;
    this.tvYearRe = tvYearRe;
    this.tvYearReport = tvYearReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JfFinanceMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JfFinanceMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, with attach always false, and attachToParent
    // then decides whether addView runs. A true flag with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.jf_finance_marker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JfFinanceMarkerViewBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a layout whose top element is not a LinearLayout
    // fails with ClassCastException rather than a missing-ID error.
    LinearLayout rootLayout = (LinearLayout) rootView;
    int id;
    // All fourteen lookups share one exit: each sets id first, and a null result breaks to the
    // shared throw below. For example, if tvQuarter is present but tvTb is missing, the first five
    // checks pass and id holds R.id.tvTb when control leaves the block.
    missingId: {
      id = R.id.tvFoQuarter;
      TextView tvFoQuarter = (TextView) rootView.findViewById(id);
      if (tvFoQuarter == null) {
        break missingId;
      }

      id = R.id.tvFourNotice;
      // The cast to FontAutoTextView assumes the layout declares that class for this ID. A
      // different widget type here throws ClassCastException instead of reporting a missing view.
      FontAutoTextView tvFourNotice = (FontAutoTextView) rootView.findViewById(id);
      if (tvFourNotice == null) {
        break missingId;
      }

      id = R.id.tvFourQuarter;
      FontAutoTextView tvFourQuarter = (FontAutoTextView) rootView.findViewById(id);
      if (tvFourQuarter == null) {
        break missingId;
      }

      id = R.id.tvOneQuarter;
      FontAutoTextView tvOneQuarter = (FontAutoTextView) rootView.findViewById(id);
      if (tvOneQuarter == null) {
        break missingId;
      }

      id = R.id.tvQuarter;
      TextView tvQuarter = (TextView) rootView.findViewById(id);
      if (tvQuarter == null) {
        break missingId;
      }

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

      id = R.id.tvThQuarter;
      TextView tvThQuarter = (TextView) rootView.findViewById(id);
      if (tvThQuarter == null) {
        break missingId;
      }

      id = R.id.tvThreeQuarter;
      FontAutoTextView tvThreeQuarter = (FontAutoTextView) rootView.findViewById(id);
      if (tvThreeQuarter == null) {
        break missingId;
      }

      id = R.id.tvTwQuarter;
      TextView tvTwQuarter = (TextView) rootView.findViewById(id);
      if (tvTwQuarter == null) {
        break missingId;
      }

      id = R.id.tvTwoQuarter;
      FontAutoTextView tvTwoQuarter = (FontAutoTextView) rootView.findViewById(id);
      if (tvTwoQuarter == null) {
        break missingId;
      }

      id = R.id.tvYearForecast;
      FontAutoTextView tvYearForecast = (FontAutoTextView) rootView.findViewById(id);
      if (tvYearForecast == null) {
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

      // Reached only after all fourteen lookups returned non-null views, so every final field of
      // the new binding is set.
      return new JfFinanceMarkerViewBinding((LinearLayout) rootView, rootLayout, tvFoQuarter,
          tvFourNotice, tvFourQuarter, tvOneQuarter, tvQuarter, tvTb, tvTbMon, tvThQuarter,
          tvThreeQuarter, tvTwQuarter, tvTwoQuarter, tvYearForecast, tvYearRe, tvYearReport);
    }
    // The resource name of the failed ID makes the message point to the exact view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
