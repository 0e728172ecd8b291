/*
 * Gives typed access to a screen layout holding a CustomKeyBoardView, a SearchWidget with a
 * RecyclerView and ProgressContent, a SlidingTabLayout above a ViewPager, and a selector area with
 * two MediumBoldTextViews. inflate creates the tree and can attach it to a parent, then hands the
 * root to bind. bind checks each id in a fixed order and builds the binding, or throws on the
 * first absent view. The constructor assigns every kept field once. Three views are stored under
 * two names each, so writes through either name reach the same widget.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.nortevio.appframework.widget.ProgressContent;
import com.flyco.tablayout.SlidingTabLayout;
import com.soltetec.meta.R;
import com.soltetec.meta.panel.pk.CompareTextView;
import com.soltetec.meta.ui.fragment.manager.NestedScrollableHost;
import com.soltetec.meta.view.search.SearchWidget;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;
import com.soltetec.widgetmeta.stockkeyboard.CustomKeyBoardView;
import com.soltetec.widget.stockkeyboard.DordaLioRootConstraintLayout;

/**
 * Binds fragment_stock_pk_layout, whose root must be a DordaLioRootConstraintLayout. All fifteen
 * ids looked up in bind are required, including hostLayout, which is not kept as a field.
 */
public final class FragmentStockPkLayoutBinding implements ViewBinding {
  @NonNull
  public final DordaLioRootConstraintLayout rootView;

  /**
   * Set once in the constructor like every field here, so a binding never switches to views from a
   * later inflation; each inflate call returns a new binding.
   */
  @NonNull
  public final CustomKeyBoardView cbKeyboard;

  @NonNull
  public final ConstraintLayout clTopSelect;

  @NonNull
  public final ImageView ivSearch;

  /**
   * Typed as plain View, so a view of any class with this id passes the lookup.
   */
  @NonNull
  public final View placeHolderView;

  @NonNull
  public final ProgressContent searchProgress;

  @NonNull
  public final RecyclerView searchRecyclerView;

  @NonNull
  public final SearchWidget searchView;

  @NonNull
  public final ConstraintLayout selectorLayout;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final CompareTextView tvCompare;

  @NonNull
  public final MediumBoldTextView tvTopStockName;

  @NonNull
  public final MediumBoldTextView tvTopStockRate;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Also a plain View; bind checks only that the id exists.
   */
  @NonNull
  public final View viewShadow;

  /** Names VirtualStockPKFragment uses for the same views: keyboard = cbKeyboard, topStockName = tvTopStockName, topStockRate = tvTopStockRate. */
  @NonNull
  public final CustomKeyBoardView keyboard;

  @NonNull
  public final MediumBoldTextView topStockName;

  @NonNull
  public final MediumBoldTextView topStockRate;

  /**
   * All three alias fields take the same references as cbKeyboard, tvTopStockName and
   * tvTopStockRate. They are separate final fields, not copies of the views.
   */
  public FragmentStockPkLayoutBinding(@NonNull DordaLioRootConstraintLayout rootView,
      @NonNull CustomKeyBoardView cbKeyboard, @NonNull ConstraintLayout clTopSelect,
      @NonNull NestedScrollableHost hostLayout, @NonNull ImageView ivSearch,
      @NonNull View placeHolderView, @NonNull ProgressContent searchProgress,
      @NonNull RecyclerView searchRecyclerView, @NonNull SearchWidget searchView,
      @NonNull ConstraintLayout selectorLayout, @NonNull SlidingTabLayout tabLayout,
      @NonNull CompareTextView tvCompare, @NonNull MediumBoldTextView tvTopStockName,
      @NonNull MediumBoldTextView tvTopStockRate, @NonNull ViewPager viewPager,
      @NonNull View viewShadow) {
    this.rootView = rootView;
    this.cbKeyboard = cbKeyboard;
    this.clTopSelect = clTopSelect;
    this.ivSearch = ivSearch;
    this.placeHolderView = placeHolderView;
    this.searchProgress = searchProgress;
    this.searchRecyclerView = searchRecyclerView;
    this.searchView = searchView;
    this.selectorLayout = selectorLayout;
    this.tabLayout = tabLayout;
    this.tvCompare = tvCompare;
    this.tvTopStockName = tvTopStockName;
    this.tvTopStockRate = tvTopStockRate;
    this.viewPager = viewPager;
    this.viewShadow = viewShadow;
    this.keyboard = cbKeyboard;
    this.topStockName = tvTopStockName;
    this.topStockRate = tvTopStockRate;
  }

  /**
   * Returns the specific root type rather than View, so callers can use
   * DordaLioRootConstraintLayout members without a cast.
   */
  @Override
  @NonNull
  public DordaLioRootConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStockPkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root's layout_ attributes from the XML become no layout params,
    // and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStockPkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. Attaching happens only through the explicit addView below,
    // before bind runs, and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_stock_pk_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStockPkLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // A missing keyboard ends the checks at once, and later ids are never looked up. One failed
      // bind therefore reports exactly one id even if several are absent.
      id = R.id.cbKeyboard;
      CustomKeyBoardView cbKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (cbKeyboard == null) {
        break missingId;
      }

      id = R.id.clTopSelect;
      ConstraintLayout clTopSelect = ViewBindings.findChildViewById(rootView, id);
      if (clTopSelect == null) {
        break missingId;
      }

      id = R.id.hostLayout;
      // Typed as NestedScrollableHost. A different view class under this id throws
      // ClassCastException at this assignment, before the missing-id message can be built.
      NestedScrollableHost hostLayout = ViewBindings.findChildViewById(rootView, id);
      if (hostLayout == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.placeHolderView;
      View placeHolderView = ViewBindings.findChildViewById(rootView, id);
      if (placeHolderView == null) {
        break missingId;
      }

      id = R.id.searchProgress;
      ProgressContent searchProgress = ViewBindings.findChildViewById(rootView, id);
      if (searchProgress == null) {
        break missingId;
      }

      id = R.id.searchRecyclerView;
      RecyclerView searchRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchRecyclerView == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchWidget searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.selectorLayout;
      ConstraintLayout selectorLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectorLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      // SlidingTabLayout comes from a library package, but the lookup treats it like any other
      // view: the id must exist and its view must be of this class.
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvCompare;
      CompareTextView tvCompare = ViewBindings.findChildViewById(rootView, id);
      if (tvCompare == null) {
        break missingId;
      }

      id = R.id.tvTopStockName;
      MediumBoldTextView tvTopStockName = ViewBindings.findChildViewById(rootView, id);
      if (tvTopStockName == null) {
        break missingId;
      }

      id = R.id.tvTopStockRate;
      MediumBoldTextView tvTopStockRate = ViewBindings.findChildViewById(rootView, id);
      if (tvTopStockRate == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewShadow;
      View viewShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a DordaLioRootConstraintLayout, for
      // example when bind is handed a view inflated from another layout.
      return new FragmentStockPkLayoutBinding((DordaLioRootConstraintLayout) rootView, cbKeyboard,
          clTopSelect, hostLayout, ivSearch, placeHolderView, searchProgress, searchRecyclerView,
          searchView, selectorLayout, tabLayout, tvCompare, tvTopStockName, tvTopStockRate,
          viewPager, viewShadow);
    }
    // id holds the failed lookup, which is the first absent view in check order. For instance,
    // absent viewPager and viewShadow produce a message naming viewPager only.
    String missingId = rootView.getResources().getResourceName(id);
    // Absence is reported as NullPointerException even though nothing was dereferenced; the
    // resource name in the message identifies the view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
