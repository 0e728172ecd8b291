/*
 * Binds the layout_optional_stock_table_head tree: bind checks that ten descendants exist, in a
 * fixed order, and the constructor keeps only the root and view_placeholder. inflate builds the
 * tree unattached and passes it to bind, which throws a NullPointerException naming the first
 * missing ID.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.jupiter.R;
import com.soltetec.widget.OptiHorizontalScrollView;

public final class LayoutOptionalStockTableHeadBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View viewPlaceholder;

  public LayoutOptionalStockTableHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull OptiHorizontalScrollView horizontalScrollView, @NonNull LinearLayout llLeftContainer,
      @NonNull LinearLayout llRightContainer, @NonNull AppCompatTextView text1,
      @NonNull AppCompatTextView tvFifth, @NonNull AppCompatTextView tvFourth,
      @NonNull AppCompatTextView tvThird, @NonNull AppCompatTextView tvSecond,
      @NonNull AppCompatTextView tvFirst, @NonNull ConstraintLayout root,
      @NonNull View viewPlaceholder) {
    this.rootView = rootView;
    this.viewPlaceholder = viewPlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOptionalStockTableHeadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.horizontal_scroll_view;
      OptiHorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.llLeftContainer;
      LinearLayout llLeftContainer = ViewBindings.findChildViewById(rootView, id);
      if (llLeftContainer == null) {
        break missingId;
      }

      id = R.id.llRightContainer;
      LinearLayout llRightContainer = ViewBindings.findChildViewById(rootView, id);
      if (llRightContainer == null) {
        break missingId;
      }

      // This ID comes from butterknife.R rather than the app's R, so the check passes only if a
      // view in the layout carries that resource ID.
      id = butterknife.R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tv_fifth;
      AppCompatTextView tvFifth = ViewBindings.findChildViewById(rootView, id);
      if (tvFifth == null) {
        break missingId;
      }

      id = R.id.tv_fourth;
      AppCompatTextView tvFourth = ViewBindings.findChildViewById(rootView, id);
      if (tvFourth == null) {
        break missingId;
      }

      id = R.id.tv_third;
      AppCompatTextView tvThird = ViewBindings.findChildViewById(rootView, id);
      if (tvThird == null) {
        break missingId;
      }

      id = R.id.tv_second;
      AppCompatTextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tv_first;
      AppCompatTextView tvFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvFirst == null) {
        break missingId;
      }

      // The cast sits between lookups but does not change id; a root that is not a
      // ConstraintLayout fails here with ClassCastException, and only after the nine earlier
      // lookups have succeeded.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // view_placeholder is checked last, so it is reported only when every earlier ID is present;
      // with tv_first and view_placeholder both absent, for example, the message names tv_first.
      id = R.id.view_placeholder;
      View viewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaceholder == null) {
        break missingId;
      }

      return new LayoutOptionalStockTableHeadBinding((ConstraintLayout) rootView,
          horizontalScrollView, llLeftContainer, llRightContainer, text, tvFifth, tvFourth, tvThird,
          tvSecond, tvFirst, root, viewPlaceholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutOptionalStockTableHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOptionalStockTableHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the header root instead of parent, while parent still
    // supplies layout parameters; addView then attaches it, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_optional_stock_table_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
