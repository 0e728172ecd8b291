/*
 * Binds the views of the item_stock_rank layout to typed references. inflate builds the view tree
 * and hands its root to bind, which looks up thirteen required child views in a fixed order and
 * passes them, with the root, to the constructor. The first absent id stops the lookups and
 * becomes an exception that names it. Of all those views, only the root, codeTv and nameTv are
 * kept as fields.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.common.data.R;
import com.soltetec.newstar.base.support.widget.FontAutoTextView;
import com.soltetec.newstar.module.quote.quote.quotelist.widget.NewHorizontalScrollView;
import com.soltetec.newstar.support.widget.StockCodeView;

public final class ItemStockRankBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the TextView that bind finds under id tv_name.
   */
  @NonNull
  public final TextView codeTv;

  /**
   * Holds the FontAutoTextView that bind finds under id tv_turnover, stored through its TextView
   * supertype.
   */
  @NonNull
  public final TextView nameTv;

  /**
   * Receives the root and all thirteen views that bind resolved, but stores only rootView, codeTv
   * and nameTv. The other arguments are checked for presence by bind and are not reachable
   * afterwards.
   */
  public ItemStockRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llRank, @NonNull RelativeLayout rlHeader,
      @NonNull RecyclerView recyclerView, @NonNull NewHorizontalScrollView scrollView,
      @NonNull FontAutoTextView tvDay, @NonNull FontAutoTextView tvRange, @NonNull TextView codeTv,
      @NonNull FontAutoTextView nameTv, @NonNull FontAutoTextView tvCapital, @NonNull
      TextView tvPrice,
      @NonNull FontAutoTextView tvHandrate, @NonNull FontAutoTextView tvSecondHandrate,
      @NonNull StockCodeView tvCode) {
    this.rootView = rootView;
    this.codeTv = codeTv;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStockRankBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no parent-derived LayoutParams for the root, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStockRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so LayoutParams come from it, but attachToRoot is false. The inflater
    // therefore returns the item root rather than the parent, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_stock_rank, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStockRankBinding bind(@NonNull View rootView) {
    int id;
    // In this labeled block, each lookup stores its id in id before the null check, so breaking
    // out leaves id holding the first view that was absent.
    missingId: {
      id = R.id.ll_other_container;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and returns null if rootView is not a ViewGroup. A found view of another class fails the
      // assignment's cast with ClassCastException instead of reaching the null check.
      LinearLayout llRank = ViewBindings.findChildViewById(rootView, id);
      if (llRank == null) {
        break missingId;
      }

      id = R.id.ll_layout_2;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.recycler_view_19;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }


      id = R.id.scroll_view;
      NewHorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_chadie;
      FontAutoTextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_chegu;
      FontAutoTextView tvRange = ViewBindings.findChildViewById(rootView, id);
      if (tvRange == null) {
        break missingId;
      }

      id = R.id.tv_name;
      // The view under id tv_name goes into codeTv, and the next lookup puts the view under
      // tv_turnover into nameTv.
      TextView codeTv = ViewBindings.findChildViewById(rootView, id);
      if (codeTv == null) {
        break missingId;
      }

      id = R.id.tv_turnover;
      FontAutoTextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.tv_turnover_five;
      FontAutoTextView tvCapital = ViewBindings.findChildViewById(rootView, id);
      if (tvCapital == null) {
        break missingId;
      }

      id = R.id.tvReason;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_volume_3;
      FontAutoTextView tvHandrate = ViewBindings.findChildViewById(rootView, id);
      if (tvHandrate == null) {
        break missingId;
      }

      id = R.id.tv_zhang_die;
      FontAutoTextView tvSecondHandrate = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondHandrate == null) {
        break missingId;
      }

      id = R.id.v_stock_code;
      StockCodeView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout. It
      // runs only after every lookup has succeeded.
      return new ItemStockRankBinding((ConstraintLayout) rootView, llRank, rlHeader, recyclerView, scrollView, tvDay, tvRange, codeTv, nameTv, tvCapital, tvPrice, tvHandrate, tvSecondHandrate, tvCode);
    }
    // Example: if tv_chegu is absent, id still equals R.id.tv_chegu here, so getResourceName
    // returns its package:id/tv_chegu form and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
