/*
 * Inflates the dialog_fragment_transaction_type layout and binds its header, three
 * FixedRecycleView lists, title texts and action texts. bind checks ten ids in a fixed order,
 * treats the root itself as the content layout, and throws a NullPointerException naming the first
 * id it cannot find. The constructor stores each found view under a descriptive field and some
 * again under the names the dialog reads, so both names of a pair refer to one object. It also
 * resolves two more views, iv_clean and snow_lay_combine_statistics, by findViewById on the root.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.common.data.R;
import com.nortevio.stock.vachart.widget.FixedRecycleView;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

public final class DialogFragmentTransactionTypeBinding implements ViewBinding {
  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * root
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * This is the root itself, because bind passes the same object for rootLayout and contentLayout.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FixedRecycleView recyclerFirst;

  @NonNull
  public final FixedRecycleView recyclerSecond;

  @NonNull
  public final FixedRecycleView recyclerThird;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final MediumBoldTextView titleView;

  @NonNull
  public final TextView resetText;

  @NonNull
  public final MediumBoldTextView applyText;

  @NonNull
  public final MediumBoldTextView cancelText;

  /*
   * The names the dialog reads, each the same view as a field above. The layout's ids sort by their
   * resource names, so each id falls in the gap where one caller name belongs:
   * 0x7f090d9a between rv_detail and rv_group (rv_down), 0x7f090dc2/0x7f090dc3 between rv_top_right
   * and rv_users (rv_trade, rv_up), 0x7f09149f between tv_down_count and tv_download_image
   * (tv_down_title), 0x7f0917b4 after tv_trade_time (tv_trade_title), 0x7f0917c5 after
   * tv_up_down_value (tv_up_title), 0x7f09144b (the one left, tv_header).
   */

  @NonNull
  public final FixedRecycleView rvDown;

  @NonNull
  public final FixedRecycleView rvTrade;

  @NonNull
  public final FixedRecycleView rvUp;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final MediumBoldTextView tvDownTitle;

  @NonNull
  public final MediumBoldTextView tvTradeTitle;

  @NonNull
  public final MediumBoldTextView tvUpTitle;

  @NonNull
  public final ImageView ivClean;

  @NonNull
  public final LinearLayout snowLayCombineStatistics;

  /**
   * headerLayout and scrollView are accepted but not stored. They matter only because bind
   * requires them to be present.
   */
  public DialogFragmentTransactionTypeBinding(@NonNull final ConstraintLayout rootLayout,
      @NonNull final ConstraintLayout headerLayout, @NonNull final ConstraintLayout contentLayout,
      @NonNull final NestedScrollView scrollView, @NonNull final FixedRecycleView recyclerFirst,
      @NonNull final FixedRecycleView recyclerSecond,
      @NonNull final FixedRecycleView recyclerThird, @NonNull final TextView headerText,
      @NonNull final MediumBoldTextView titleView, @NonNull final TextView resetText,
      @NonNull final MediumBoldTextView applyText, @NonNull final MediumBoldTextView cancelText) {
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.recyclerFirst = recyclerFirst;
    this.recyclerSecond = recyclerSecond;
    this.recyclerThird = recyclerThird;
    this.headerText = headerText;
    this.titleView = titleView;
    this.resetText = resetText;
    this.applyText = applyText;
    this.cancelText = cancelText;
    // The three lists map in order to rvDown, rvTrade and rvUp. The titles map from titleView,
    // applyText and cancelText to tvDownTitle, tvTradeTitle and tvUpTitle. resetText has no second
    // name.
    this.rvDown = recyclerFirst;
    this.rvTrade = recyclerSecond;
    this.rvUp = recyclerThird;
    this.tvHeader = headerText;
    this.tvDownTitle = titleView;
    this.tvTradeTitle = applyText;
    this.tvUpTitle = cancelText;
    // These two views are found by findViewById on the root during construction instead of in
    // bind. bind's missing-id check does not cover them, so their ids never appear in its error
    // message.
    this.ivClean = rootLayout.findViewById(R.id.iv_clean);
    this.snowLayCombineStatistics = rootLayout.findViewById(R.id.snow_lay_combine_statistics);
  }

  @NonNull
  public static DialogFragmentTransactionTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated unattached and added to parent only when attachToParent is true, which
   * then requires a non-null parent. The value passed to bind is always the layout's own root.
   */
  @NonNull
  public static DialogFragmentTransactionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_transaction_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentTransactionTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // header_layout is checked before the root is taken as contentLayout, so a missing header is
      // reported even when the root has another type.
      id = R.id.header_layout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      // The content layout is the root, so no lookup or null check is needed. The cast throws
      // ClassCastException if the root is not a ConstraintLayout, and that exception leaves bind
      // directly rather than through the missing-id message.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.nestedScrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.recycler_first;
      FixedRecycleView recyclerFirst = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFirst == null) {
        break missingId;
      }

      id = R.id.recycler_second;
      FixedRecycleView recyclerSecond = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSecond == null) {
        break missingId;
      }

      id = R.id.recycler_third;
      FixedRecycleView recyclerThird = ViewBindings.findChildViewById(rootView, id);
      if (recyclerThird == null) {
        break missingId;
      }

      id = R.id.header_text_3;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.title_view_7;
      MediumBoldTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView resetText = ViewBindings.findChildViewById(rootView, id);
      if (resetText == null) {
        break missingId;
      }

      id = R.id.apply_text;
      MediumBoldTextView applyText = ViewBindings.findChildViewById(rootView, id);
      if (applyText == null) {
        break missingId;
      }

      id = R.id.cancel_text;
      MediumBoldTextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      // contentLayout is passed twice, filling both the root and the content parameters with the
      // same object.
      return new DialogFragmentTransactionTypeBinding(contentLayout, headerLayout, contentLayout,
          scrollView, recyclerFirst, recyclerSecond, recyclerThird, headerText, titleView,
          resetText, applyText, cancelText);
    }
    // For instance, if recycler_second is absent, then header_layout, nestedScrollView and
    // recycler_first have passed, id equals R.id.recycler_second, and the message carries that
    // id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
