/*
 * Wraps the meta_search_diagnosis_fragment_layout layout for the search diagnosis screen. bind
 * checks eight ids in a fixed order, the last being the title bar include. That view is handed to
 * MetaSearchDiagnosisHomeLayoutBinding.bind, which checks five ids of its own. Three fields are
 * kept under two names each, the second name pointing to the same object as the first. Any missing
 * id stops bind with a NullPointerException before the constructor runs.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.appframework.widget.ProgressContent;
import com.soltetec.meta.R;
import com.soltetec.widgetmeta.stockkeyboard.CustomKeyBoardView;
import com.soltetec.widget.stockkeyboard.DordaLioRootConstraintLayout;

/**
 * Binding for the search diagnosis screen. The root must be a DordaLioRootConstraintLayout, and
 * the title bar is exposed as a nested binding, not a raw view.
 */
public final class MetaSearchDiagnosisFragmentLayoutBinding implements ViewBinding {
  @NonNull
  public final DordaLioRootConstraintLayout rootView;

  @NonNull
  public final CustomKeyBoardView cbKeyboard;

  @NonNull
  public final ProgressContent pcSearchResultContent;

  @NonNull
  public final View placeHolderView;

  /** Same view as {@code placeHolderView}, under the name the caller reads. */
  @NonNull
  public final View placeHolder;

  @NonNull
  public final FragmentContainerView recommendLayout;

  @NonNull
  public final RecyclerView rvSearchResultList;

  /** Same view as {@code rvSearchResultList}, under the name the caller reads. */
  @NonNull
  public final RecyclerView searchResultList;

  /**
   * Built from the view with id searchTitleBar, which must be a ConstraintLayout holding etSearch,
   * ivClose, searchIconImage, search_title_bar and tvSend below it.
   */
  @NonNull
  public final MetaSearchDiagnosisHomeLayoutBinding searchTitleBar;

  /** Same view as {@code searchTitleBar}, under the name the caller reads. */
  @NonNull
  public final MetaSearchDiagnosisHomeLayoutBinding titleBar;

  /**
   * bottomLayout and flSearch are arguments that bind must find, so a layout lacking either fails
   * in bind before this constructor is reached.
   */
  public MetaSearchDiagnosisFragmentLayoutBinding(@NonNull DordaLioRootConstraintLayout rootView,
      @NonNull LinearLayoutCompat bottomLayout,
      @NonNull CustomKeyBoardView cbKeyboard,
      @NonNull FrameLayout flSearch,
      @NonNull ProgressContent pcSearchResultContent,
      @NonNull View placeHolderView,
      @NonNull FragmentContainerView recommendLayout,
      @NonNull RecyclerView rvSearchResultList,
      @NonNull MetaSearchDiagnosisHomeLayoutBinding searchTitleBar) {
    this.rootView = rootView;
    this.cbKeyboard = cbKeyboard;
    this.pcSearchResultContent = pcSearchResultContent;
    this.placeHolderView = placeHolderView;
    this.recommendLayout = recommendLayout;
    this.rvSearchResultList = rvSearchResultList;
    this.searchTitleBar = searchTitleBar;
    this.titleBar = searchTitleBar;
    this.searchResultList = rvSearchResultList;
    this.placeHolder = placeHolderView;
  }

  @Override
  @NonNull
  public DordaLioRootConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaSearchDiagnosisFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaSearchDiagnosisFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation, and addView does the attaching. A
    // true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.meta_search_diagnosis_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaSearchDiagnosisFragmentLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The lookup order decides which id the error names: with both cbKeyboard and flSearch
      // absent, only cbKeyboard is reported.
      id = R.id.bottomLayout;
      LinearLayoutCompat bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.cbKeyboard;
      CustomKeyBoardView cbKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (cbKeyboard == null) {
        break missingId;
      }

      id = R.id.flSearch;
      FrameLayout flSearch = ViewBindings.findChildViewById(rootView, id);
      if (flSearch == null) {
        break missingId;
      }

      id = R.id.pcSearchResultContent;
      ProgressContent pcSearchResultContent = ViewBindings.findChildViewById(rootView, id);
      if (pcSearchResultContent == null) {
        break missingId;
      }

      id = R.id.placeHolderView;
      View placeHolderView = ViewBindings.findChildViewById(rootView, id);
      if (placeHolderView == null) {
        break missingId;
      }

      id = R.id.recommendLayout;
      FragmentContainerView recommendLayout = ViewBindings.findChildViewById(rootView, id);
      if (recommendLayout == null) {
        break missingId;
      }

      id = R.id.rvSearchResultList;
      RecyclerView rvSearchResultList = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchResultList == null) {
        break missingId;
      }

      id = R.id.searchTitleBar;
      // Fetched as a plain View, since the nested bind below does its own type checks.
      View searchTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (searchTitleBar == null) {
        break missingId;
      }
      // For a missing child, the nested bind throws its own NullPointerException, naming for
      // example etSearch rather than searchTitleBar. It also casts this view to ConstraintLayout.
      MetaSearchDiagnosisHomeLayoutBinding binding_searchTitleBar = MetaSearchDiagnosisHomeLayoutBinding.bind(searchTitleBar);

      // Every id has already been found at this point, so a root of the wrong type throws
      // ClassCastException here, not the missing-id error.
      return new MetaSearchDiagnosisFragmentLayoutBinding((DordaLioRootConstraintLayout) rootView,
          bottomLayout, cbKeyboard, flSearch, pcSearchResultContent, placeHolderView,
          recommendLayout, rvSearchResultList, binding_searchTitleBar);
    }
    // With recommendLayout absent, id holds that id, and the message ends with a name of the form
    // package:id/recommendLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
