/*
 * Binds the live_view_head_search layout, whose root is a RelativeLayout. bind looks up seven
 * required children in order and stops at the first missing one. The constructor then keeps
 * etSearch, llCancel, llSearchResult, tvCancel and viewBg, plus the root, as public fields for
 * callers to wire up.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.alrivan.ui.widget.popup.MicroSearchPopupWindow;
import com.soltetec.newstar.liveroom.R;
import com.soltetec.widget.edit.ClearIconEditText;

public final class LiveViewHeadSearchBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ClearIconEditText etSearch;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final MicroSearchPopupWindow llSearchResult;

  @NonNull
  public final TextView tvCancel;

  /**
   * viewBg is typed as a plain View, so callers get only View methods on it without a cast.
   */
  @NonNull
  public final View viewBg;

  public LiveViewHeadSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull ClearIconEditText etSearch, @NonNull RelativeLayout flSearchContent,
      @NonNull RelativeLayout rl, @NonNull LinearLayout llCancel,
      @NonNull MicroSearchPopupWindow llSearchResult, @NonNull LinearLayoutCompat llsearch,
      @NonNull TextView tvCancel, @NonNull View viewBg) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.llCancel = llCancel;
    this.llSearchResult = llSearchResult;
    this.tvCancel = tvCancel;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveViewHeadSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveViewHeadSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false gives the root proper layout params
    // without adding it. The explicit addView below is the only attach.
    View root = inflater.inflate(R.layout.live_view_head_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveViewHeadSearchBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The order of lookups decides which id the error names. For example, with etSearch present
    // and flSearchContent missing, the block breaks at the second check and the message names
    // flSearchContent, even if later views are also absent.
    missingId: {
      id = R.id.etSearch;
      ClearIconEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.flSearchContent;
      RelativeLayout flSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (flSearchContent == null) {
        break missingId;
      }

      // rl is not a lookup but the root cast to RelativeLayout, so it cannot be missing and does
      // not change id. A root of any other type throws ClassCastException here, before llCancel is
      // checked.
      RelativeLayout rl = (RelativeLayout) rootView;

      id = R.id.llCancel;
      LinearLayout llCancel = ViewBindings.findChildViewById(rootView, id);
      if (llCancel == null) {
        break missingId;
      }

      id = R.id.llSearchResult;
      MicroSearchPopupWindow llSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (llSearchResult == null) {
        break missingId;
      }

      id = R.id.llsearch;
      LinearLayoutCompat llsearch = ViewBindings.findChildViewById(rootView, id);
      if (llsearch == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, so rl and rootView reach the constructor
      // as the same object.
      return new LiveViewHeadSearchBinding((RelativeLayout) rootView, etSearch, flSearchContent, rl,
          llCancel, llSearchResult, llsearch, tvCancel, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
