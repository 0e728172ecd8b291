/*
 * Gives typed access to the views of the new-stock fortune layout. The inflate overloads read the
 * layout and pass its root to bind, which looks up six required children by id in order. bind
 * stops at the first absent one and throws with its resource name, and otherwise builds the
 * binding. getRoot returns the root that bind cast.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.belromex.view.text.MediumBoldTextView;

/**
 * 新股运势
 */
public final class FragmentNewStockFortuneBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Bound from ivImage; bottomLayout and time come from llBottomLayout and tvTime.
   */
  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * 市场代码
   */
  @NonNull
  public final AppCompatTextView marketCode;

  @NonNull
  public final MediumBoldTextView stockName;

  @NonNull
  public final AppCompatTextView time;

  /**
   * Parameter order matches the call in bind, which passes views by position; tv is required to
   * exist but is not stored.
   */
  public FragmentNewStockFortuneBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatImageView ivImage, @NonNull LinearLayout llBottomLayout,
      @NonNull AppCompatTextView tv, @NonNull AppCompatTextView tvMarketCode,
      @NonNull MediumBoldTextView tvStockName, @NonNull AppCompatTextView tvTime) {
    this.rootLayout = rootLayout;
    this.image = ivImage;
    this.bottomLayout = llBottomLayout;
    this.marketCode = tvMarketCode;
    this.stockName = tvStockName;
    this.time = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentNewStockFortuneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewStockFortuneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params, while attaching separately below keeps the returned
    // view the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_new_stock_fortune, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewStockFortuneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // If ivImage is found but llBottomLayout is not, the block exits with id equal to
    // R.id.llBottomLayout and the four later ids are not searched.
    missingId: {
      id = R.id.ivImage;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.llBottomLayout;
      LinearLayout llBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBottomLayout == null) {
        break missingId;
      }

      id = R.id.tv_;
      AppCompatTextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvMarketCode;
      AppCompatTextView tvMarketCode = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketCode == null) {
        break missingId;
      }

      id = R.id.tvStockName;
      MediumBoldTextView tvStockName = ViewBindings.findChildViewById(rootView, id);
      if (tvStockName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentNewStockFortuneBinding((ConstraintLayout) rootView, ivImage, llBottomLayout,
          tv, tvMarketCode, tvStockName, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
