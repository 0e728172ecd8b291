/*
 * Binds the layout fund_layout_fund_out, the counterpart of the inflow layout, with a LinearLayout
 * root and only that root exposed. Bind requires fourteen children: ll_extra_out plus a value,
 * icon and percent view for each of the big, lit, mid and spec groups. Any missing child stops
 * binding with an exception naming it, so renaming or dropping one of these IDs in the layout
 * breaks every caller.
 */
package com.belromex.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belromex.stock.R;
import com.belromex.text.FontAutoTextView;
import com.belromex.text.FontTextView;

public final class FundLayoutFundOutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * Only root is stored; the other thirteen views prove present during bind but have no fields, so
   * code reads them from getRoot() by ID.
   */
  public FundLayoutFundOutBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout extraOutLayout, @NonNull FontAutoTextView tvOutBig,
      @NonNull FontTextView tvOutIconBig, @NonNull FontTextView tvOutIconLit,
      @NonNull FontTextView tvOutIconMid, @NonNull FontTextView tvOutIconSpec,
      @NonNull FontAutoTextView tvOutLit, @NonNull FontAutoTextView tvOutMid,
      @NonNull FontAutoTextView tvOutSpec, @NonNull FontTextView tvPercentOutBig,
      @NonNull FontTextView tvPercentOutLit, @NonNull FontTextView tvPercentOutMid,
      @NonNull FontTextView tvPercentOutSpec) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FundLayoutFundOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FundLayoutFundOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated view is added to parent only afterwards, so bind always receives the layout
    // root; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fund_layout_fund_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FundLayoutFundOutBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so a missing view can be named in the exception.
    int id;
    // Each step stores the ID before searching, so breaking on a null result leaves the failing ID
    // for the message; lookups run in the listed order and stop at the first miss.
    missingId: {
      id = R.id.ll_extra_out;
      LinearLayout extraOutLayout = rootView.findViewById(id);
      if (extraOutLayout == null) {
        break missingId;
      }

      id = R.id.tv_out_big;
      FontAutoTextView tvOutBig = rootView.findViewById(id);
      if (tvOutBig == null) {
        break missingId;
      }

      id = R.id.tv_out_icon_big;
      FontTextView tvOutIconBig = rootView.findViewById(id);
      if (tvOutIconBig == null) {
        break missingId;
      }

      id = R.id.tv_out_icon_lit;
      FontTextView tvOutIconLit = rootView.findViewById(id);
      if (tvOutIconLit == null) {
        break missingId;
      }

      id = R.id.tv_out_icon_mid;
      FontTextView tvOutIconMid = rootView.findViewById(id);
      if (tvOutIconMid == null) {
        break missingId;
      }

      id = R.id.tv_out_icon_spec;
      FontTextView tvOutIconSpec = rootView.findViewById(id);
      if (tvOutIconSpec == null) {
        break missingId;
      }

      id = R.id.tv_out_lit;
      FontAutoTextView tvOutLit = rootView.findViewById(id);
      if (tvOutLit == null) {
        break missingId;
      }

      id = R.id.tv_out_mid;
      FontAutoTextView tvOutMid = rootView.findViewById(id);
      if (tvOutMid == null) {
        break missingId;
      }

      id = R.id.tv_out_spec;
      FontAutoTextView tvOutSpec = rootView.findViewById(id);
      if (tvOutSpec == null) {
        break missingId;
      }

      id = R.id.tv_percent_out_big;
      FontTextView tvPercentOutBig = rootView.findViewById(id);
      if (tvPercentOutBig == null) {
        break missingId;
      }

      id = R.id.tv_percent_out_lit;
      FontTextView tvPercentOutLit = rootView.findViewById(id);
      if (tvPercentOutLit == null) {
        break missingId;
      }

      id = R.id.tv_percent_out_mid;
      FontTextView tvPercentOutMid = rootView.findViewById(id);
      if (tvPercentOutMid == null) {
        break missingId;
      }

      id = R.id.tv_percent_out_spec;
      FontTextView tvPercentOutSpec = rootView.findViewById(id);
      if (tvPercentOutSpec == null) {
        break missingId;
      }

      // The cast to LinearLayout comes last, so a missing child is always reported ahead of a
      // wrong root type.
      return new FundLayoutFundOutBinding((LinearLayout) rootView, extraOutLayout, tvOutBig,
          tvOutIconBig, tvOutIconLit, tvOutIconMid, tvOutIconSpec, tvOutLit, tvOutMid, tvOutSpec,
          tvPercentOutBig, tvPercentOutLit, tvPercentOutMid, tvPercentOutSpec);
    }
    // getResourceName gives the package-qualified name of the recorded ID; for example, a layout
    // lacking tv_percent_out_spec produces a message naming that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
