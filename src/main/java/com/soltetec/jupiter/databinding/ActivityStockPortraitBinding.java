/*
 * Binds the stock portrait screen layout, whose root is a LinearLayoutCompat, to typed references
 * for three progress areas, two lists, a title bar and an included search bar. inflate builds the
 * view tree and delegates to bind, which looks up nine children in a fixed order and aborts at the
 * first absent one with a NullPointerException naming that id. The included search bar is wrapped
 * in its own nested LayoutStockPortraitTopSearchBinding, built from the child view found here.
 * Four alias fields share objects with existing fields, so callers can use either name.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.appframework.widget.ProgressContent;
import com.soltetec.common.data.R;
import com.soltetec.newstar.base.titlebar.UniteTitleBar;

public final class ActivityStockPortraitBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ProgressContent progressContent;

  @NonNull
  public final ProgressContent progressContentB;

  @NonNull
  public final ProgressContent progressContentC;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final UniteTitleBar titleBar;

  @NonNull
  public final LayoutStockPortraitTopSearchBinding topSearchView;

  /** Same view as recyclerView2. */
  @NonNull
  public final RecyclerView secondRecyclerView;

  /** Same view as topSearchView. */
  @NonNull
  public final LayoutStockPortraitTopSearchBinding topSearch;

  /** Same view as progressContentB. */
  @NonNull
  public final ProgressContent progressContentHot;

  /** Same view as progressContentC. */
  @NonNull
  public final ProgressContent progressContentFocus;

  public ActivityStockPortraitBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat contentContainer1, @NonNull LinearLayoutCompat contentContainer2,
      @NonNull ProgressContent progressContent, @NonNull ProgressContent progressContentB,
      @NonNull ProgressContent progressContentC, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerView2, @NonNull UniteTitleBar titleBar,
      @NonNull LayoutStockPortraitTopSearchBinding topSearchView) {
    this.rootView = rootView;
    this.progressContent = progressContent;
    this.progressContentB = progressContentB;
    this.progressContentC = progressContentC;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
    this.titleBar = titleBar;
    this.topSearchView = topSearchView;
    // Each alias reads a final field through this, which the compiler accepts only once that field
    // is definitely assigned, so the originals must stay above the aliases.
    this.secondRecyclerView = this.recyclerView2;
    this.topSearch = this.topSearchView;
    this.progressContentHot = this.progressContentB;
    this.progressContentFocus = this.progressContentC;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the LinearLayoutCompat root that bind received and cast.
    return rootView;
  }

  @NonNull
  public static ActivityStockPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root detached and its XML layout params unresolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStockPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that inflate returns the layout root itself; attachToParent then adds it
    // by hand, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_stock_portrait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStockPortraitBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the id being looked up, so a break leaves it naming the missing view for the
    // message below.
    missingId: {
      id = R.id.content_container1;
      // The lookup order decides which id is reported when several views are missing: with both
      // content containers absent, only content_container1 appears in the message.
      LinearLayoutCompat contentContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer1 == null) {
        break missingId;
      }

      id = R.id.content_container2;
      LinearLayoutCompat contentContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer2 == null) {
        break missingId;
      }

      id = R.id.progress_content;
      ProgressContent progressContent = ViewBindings.findChildViewById(rootView, id);
      if (progressContent == null) {
        break missingId;
      }

      id = R.id.progress_content_b;
      ProgressContent progressContentB = ViewBindings.findChildViewById(rootView, id);
      if (progressContentB == null) {
        break missingId;
      }

      id = R.id.progress_content_c;
      ProgressContent progressContentC = ViewBindings.findChildViewById(rootView, id);
      if (progressContentC == null) {
        break missingId;
      }

      id = R.id.recycler_view_21;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view2_2;
      RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.title_bar;
      UniteTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.top_search_view;
      // Looked up as a plain View, because the included layout is handled by its own binding's
      // bind.
      View topSearchView = ViewBindings.findChildViewById(rootView, id);
      if (topSearchView == null) {
        break missingId;
      }
      // The nested bind searches inside topSearchView, so a child missing from the included layout
      // raises that binding's own missing-view error, after all outer checks have passed.
      LayoutStockPortraitTopSearchBinding binding_topSearchView = LayoutStockPortraitTopSearchBinding.bind(topSearchView);

      // The cast assumes the layout root is a LinearLayoutCompat; any other root type throws
      // ClassCastException here, after every child lookup has succeeded.
      return new ActivityStockPortraitBinding((LinearLayoutCompat) rootView, contentContainer1,
          contentContainer2, progressContent, progressContentB, progressContentC, recyclerView,
          recyclerView2, titleBar, binding_topSearchView);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing title
    // bar gives a message ending in id/title_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
