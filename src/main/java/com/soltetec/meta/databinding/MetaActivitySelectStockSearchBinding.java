/*
 * Gathers the views of the meta_activity_select_stock_search layout into one object of typed,
 * final references, including a nested MetaViewSelectStockSearchContentBinding for the llContent
 * subtree. The inflate methods inflate that layout and pass its root to bind, and bind may also be
 * given a view inflated elsewhere. bind checks eleven child ids in order, binds the nested layout
 * as soon as its container is found, and throws on the first id it cannot find. getRoot returns
 * the root as a DordaLioRootConstraintLayout.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;
import com.soltetec.newstar.base.support.widget.TouchLocationLinearLayout;
import com.soltetec.widgetmeta.stockkeyboard.CustomKeyBoardView;
import com.soltetec.widget.stockkeyboard.DordaLioRootConstraintLayout;

public final class MetaActivitySelectStockSearchBinding implements ViewBinding {
  @NonNull
  public final DordaLioRootConstraintLayout rootView;

  @NonNull
  public final CustomKeyBoardView cbKeyboard;

  @NonNull
  public final AppCompatEditText editView;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final AppCompatImageView ivClear;

  /**
   * Holds the nested binding that bind makes from the view with id llContent, rather than that
   * view itself.
   */
  @NonNull
  public final MetaViewSelectStockSearchContentBinding llContent;

  @NonNull
  public final ConstraintLayout llSearchContent;

  @NonNull
  public final RecyclerView rvSearchList;

  @NonNull
  public final TouchLocationLinearLayout tLayout;

  @NonNull
  public final MediumBoldTextView tvSearch;

  public MetaActivitySelectStockSearchBinding(@NonNull DordaLioRootConstraintLayout rootView,
      @NonNull CustomKeyBoardView cbKeyboard, @NonNull AppCompatEditText editView,
      @NonNull ImageView icBack, @NonNull AppCompatImageView imageSearch,
      @NonNull AppCompatImageView ivClear, @NonNull MetaViewSelectStockSearchContentBinding llContent,
      @NonNull DordaLioRootConstraintLayout root, @NonNull ConstraintLayout llSearchContent,
      @NonNull ConstraintLayout llSeatchView, @NonNull RecyclerView rvSearchList,
      @NonNull TouchLocationLinearLayout tLayout, @NonNull MediumBoldTextView tvSearch) {
    this.rootView = rootView;
    this.cbKeyboard = cbKeyboard;
    this.editView = editView;
    this.icBack = icBack;
    this.ivClear = ivClear;
    this.llContent = llContent;
    this.llSearchContent = llSearchContent;
    this.rvSearchList = rvSearchList;
    this.tLayout = tLayout;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public DordaLioRootConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaActivitySelectStockSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaActivitySelectStockSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater builds layout params from parent but returns the
    // layout's own root, which is what bind must receive; adding it to parent is left to the flag.
    View root = inflater.inflate(R.layout.meta_activity_select_stock_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaActivitySelectStockSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before testing the result, so a break always exits with the
    // id of the first view that is missing.
    missingId: {
      id = R.id.cbKeyboard;
      CustomKeyBoardView cbKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (cbKeyboard == null) {
        break missingId;
      }

      id = R.id.editView;
      AppCompatEditText editView = ViewBindings.findChildViewById(rootView, id);
      if (editView == null) {
        break missingId;
      }

      id = R.id.icBack;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      // imageSearch and, further down, llSeatchView are required in the same way as the others:
      // bind fails if either is absent from the layout.
      id = R.id.imageSearch;
      AppCompatImageView imageSearch = ViewBindings.findChildViewById(rootView, id);
      if (imageSearch == null) {
        break missingId;
      }

      id = R.id.ivClear;
      AppCompatImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.llContent;
      View llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any exception it throws propagates
      // ahead of a missing llSearchContent, llSeatchView, rvSearchList, tLayout or tvSearch.
      MetaViewSelectStockSearchContentBinding llContentBinding = MetaViewSelectStockSearchContentBinding.bind(llContent);

      // This is a cast, not a lookup. The inflated root must be a DordaLioRootConstraintLayout, or
      // ClassCastException is thrown rather than the missing-view exception.
      DordaLioRootConstraintLayout root = (DordaLioRootConstraintLayout) rootView;

      // The root cast above comes after the nested bind, so a failing nested layout is reported
      // before a wrong root class.
      id = R.id.llSearchContent;
      ConstraintLayout llSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (llSearchContent == null) {
        break missingId;
      }

      id = R.id.llSeatchView;
      ConstraintLayout llSeatchView = ViewBindings.findChildViewById(rootView, id);
      if (llSeatchView == null) {
        break missingId;
      }

      id = R.id.rvSearchList;
      RecyclerView rvSearchList = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchList == null) {
        break missingId;
      }

      id = R.id.tLayout;
      TouchLocationLinearLayout tLayout = ViewBindings.findChildViewById(rootView, id);
      if (tLayout == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      MediumBoldTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; this cast repeats the one made above on
      // the same object and cannot fail here.
      return new MetaActivitySelectStockSearchBinding((DordaLioRootConstraintLayout) rootView,
          cbKeyboard, editView, icBack, imageSearch, ivClear, llContentBinding, root,
          llSearchContent, llSeatchView, rvSearchList, tLayout, tvSearch);
    }
    // Example: with every view up to ivClear found but llContent absent, id equals R.id.llContent
    // and the message ends with its full resource name, of the form package:id/llContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
