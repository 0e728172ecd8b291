/*
 * Binds the fund-out layout. It inflates R.layout.layout_fund_out or takes a view that is already
 * inflated, checks that thirteen required child views are present, and wraps the LinearLayout
 * root. Both inflate overloads end in bind, so the same presence checks apply whichever entry
 * point is used. bind looks the children up one at a time and stops at the first absent id,
 * throwing a NullPointerException that carries that id's resource name. Of all the views it
 * receives, the binding keeps only the root as a field.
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

import com.soltetec.jupiter.R;
import com.soltetec.newstar.base.support.widget.FontAutoTextView;
import com.soltetec.newstar.base.support.widget.FontTextView;

public final class LayoutFundOutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Receives the root and every child that bind found, but assigns only rootView.
   */
  public LayoutFundOutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llVbrfHeader,
      @NonNull FontAutoTextView tvDjZjlc, @NonNull FontTextView tvDjZjlcValue,
      @NonNull FontTextView tvJlrZjlc, @NonNull FontTextView tvJlrZjlcValue,
      @NonNull FontTextView tvSpZjlc, @NonNull FontAutoTextView tvSpZjlcValue,
      @NonNull FontAutoTextView tvVbrfCjlData, @NonNull FontAutoTextView tvVbrfCjlRate,
      @NonNull FontTextView tvZllbBjdCallZjlc, @NonNull FontTextView tvZllbTdCallZjlc,
      @NonNull FontTextView tvZllbZllbCallZjlc, @NonNull FontTextView tvZllbZllbPutZjlc) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFundOutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params from a container, and the root is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFundOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params that suit it, while false keeps it
    // from attaching. Attaching happens next, through addView, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_fund_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFundOutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup sets id before searching, so after a break, id still names the view that failed.
    // For example, if tv_jlr_zjlc is absent, the checks on ll_vbrf_header, tv_dj_zjlc and
    // tv_dj_zjlc_value have already passed, and the exception reports tv_jlr_zjlc.
    missingId: {
      id = R.id.ll_vbrf_header;
      LinearLayout llVbrfHeader = ViewBindings.findChildViewById(rootView, id);
      if (llVbrfHeader == null) {
        break missingId;
      }

      id = R.id.tv_dj_zjlc;
      FontAutoTextView tvDjZjlc = ViewBindings.findChildViewById(rootView, id);
      if (tvDjZjlc == null) {
        break missingId;
      }

      id = R.id.tv_dj_zjlc_value;
      FontTextView tvDjZjlcValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDjZjlcValue == null) {
        break missingId;
      }

      id = R.id.tv_jlr_zjlc;
      FontTextView tvJlrZjlc = ViewBindings.findChildViewById(rootView, id);
      if (tvJlrZjlc == null) {
        break missingId;
      }

      id = R.id.tv_jlr_zjlc_value;
      FontTextView tvJlrZjlcValue = ViewBindings.findChildViewById(rootView, id);
      if (tvJlrZjlcValue == null) {
        break missingId;
      }

      id = R.id.tv_sp_zjlc;
      FontTextView tvSpZjlc = ViewBindings.findChildViewById(rootView, id);
      if (tvSpZjlc == null) {
        break missingId;
      }

      id = R.id.tv_sp_zjlc_value;
      FontAutoTextView tvSpZjlcValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSpZjlcValue == null) {
        break missingId;
      }

      id = R.id.tv_vbrf_cjl_data;
      FontAutoTextView tvVbrfCjlData = ViewBindings.findChildViewById(rootView, id);
      if (tvVbrfCjlData == null) {
        break missingId;
      }

      id = R.id.tv_vbrf_cjl_rate;
      FontAutoTextView tvVbrfCjlRate = ViewBindings.findChildViewById(rootView, id);
      if (tvVbrfCjlRate == null) {
        break missingId;
      }

      id = R.id.tv_zllb_bjd_call_zjlc;
      FontTextView tvZllbBjdCallZjlc = ViewBindings.findChildViewById(rootView, id);
      if (tvZllbBjdCallZjlc == null) {
        break missingId;
      }

      id = R.id.tv_zllb_td_call_zjlc;
      FontTextView tvZllbTdCallZjlc = ViewBindings.findChildViewById(rootView, id);
      if (tvZllbTdCallZjlc == null) {
        break missingId;
      }

      id = R.id.tv_zllb_zllb_call_zjlc;
      FontTextView tvZllbZllbCallZjlc = ViewBindings.findChildViewById(rootView, id);
      if (tvZllbZllbCallZjlc == null) {
        break missingId;
      }

      id = R.id.tv_zllb_zllb_put_zjlc;
      FontTextView tvZllbZllbPutZjlc = ViewBindings.findChildViewById(rootView, id);
      if (tvZllbZllbPutZjlc == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The cast assumes the layout's root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new LayoutFundOutBinding((LinearLayout) rootView, llVbrfHeader, tvDjZjlc,
          tvDjZjlcValue, tvJlrZjlc, tvJlrZjlcValue, tvSpZjlc, tvSpZjlcValue, tvVbrfCjlData,
          tvVbrfCjlRate, tvZllbBjdCallZjlc, tvZllbTdCallZjlc, tvZllbZllbCallZjlc,
          tvZllbZllbPutZjlc);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // It throws Resources.NotFoundException instead if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
