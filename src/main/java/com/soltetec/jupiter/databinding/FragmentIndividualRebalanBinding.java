/*
 * Binds the fragment_individual_rebalan tree, taking its layout and ids from
 * com.soltetec.common.data.R. inflate builds the tree and bind requires eight descendants, checked
 * one by one in a fixed order. It passes them all to the constructor, which keeps only the
 * LinearLayout root and the title TextView, so other views must be reached through getRoot.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.common.data.R;
import com.soltetec.newstar.base.support.widget.FontTextView;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;
import com.soltetec.newstar.support.widget.FixedNestedScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentIndividualRebalanBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the TextView with id title_text_6, the only child kept as a field.
   */
  @NonNull
  public final TextView titleText;

  /**
   * Parameter names do not follow the ids: tvBack is the MediumBoldTextView with id tv_stock_name,
   * and xSmartRefreshLayout is the view with id smart_refresh_layout. None but titleText is
   * stored.
   */
  public FragmentIndividualRebalanBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull LinearLayout layoutContent,
      @NonNull RecyclerView timetable, @NonNull FixedNestedScrollView scrollView,
      @NonNull SmartRefreshLayout xSmartRefreshLayout, @NonNull TextView titleText,
      @NonNull FontTextView timeoutText, @NonNull MediumBoldTextView tvBack) {
    this.rootView = rootView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndividualRebalanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndividualRebalanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_individual_rebalan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndividualRebalanBinding bind(@NonNull View rootView) {
    // Leaving the block reports the id of the first view that was not found.
    int id;
    // Order is iv_back, layout_content_2, timetable, scroll_view, smart_refresh_layout,
    // title_text_6, timeout_text, tv_stock_name, and only the first missing one is reported.
    missingId: {
      // This id comes from com.soltetec.common.data.R, so the layout must use that library id for the
      // back icon.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_content_2;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.timetable;
      RecyclerView timetable = ViewBindings.findChildViewById(rootView, id);
      if (timetable == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      FixedNestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout xSmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (xSmartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.title_text_6;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.timeout_text;
      FontTextView timeoutText = ViewBindings.findChildViewById(rootView, id);
      if (timeoutText == null) {
        break missingId;
      }

      // The view with id tv_stock_name is bound under the name tvBack.
      id = R.id.tv_stock_name;
      MediumBoldTextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new FragmentIndividualRebalanBinding((LinearLayout) rootView, ivBack, layoutContent,
          timetable, scrollView, xSmartRefreshLayout, titleText, timeoutText, tvBack);
    }
    // Example: if only timeout_text is absent, the seven views before it are found and the message
    // ends in id/timeout_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
