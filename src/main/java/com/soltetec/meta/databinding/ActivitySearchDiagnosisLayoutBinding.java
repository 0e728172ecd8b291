/*
 * Binds the search-diagnosis screen layout: inflate creates the view tree from
 * activity_search_diagnosis_layout and hands its root to bind, which looks up each required child
 * by id and wraps the results in one object. bind checks nine ids in a fixed order and stops at
 * the first one it cannot find, throwing NullPointerException with that id's resource name. The
 * included title bar is bound through its own MetaSearchDiagnosisTitleBarBinding. Callers reach
 * views through the public final fields, and getRoot returns the root to pass to setContentView or
 * a parent.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.meta.search.histroy.SearchDiagnosisHistoryView;
import com.soltetec.meta.search.hottopic.SearchHotTopicView;
import com.soltetec.newstar.base.support.widget.TouchLocationLinearLayout;
import com.soltetec.newstar.base.utils.NoScrollViewPager;
import com.soltetec.widgetmeta.stockkeyboard.CustomKeyBoardView;
import com.soltetec.widget.stockkeyboard.DordaLioRootConstraintLayout;

/**
 * 搜索股诊界面
 */
public final class ActivitySearchDiagnosisLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout, cast to DordaLioRootConstraintLayout in bind; switchRoot holds
   * this same object.
   */
  @NonNull
  public final DordaLioRootConstraintLayout rootView;

  /**
   * Custom keyboard found under R.id.cbKeyboard; bind fails if it is absent.
   */
  @NonNull
  public final CustomKeyBoardView cbKeyboard;

  @Override
  @NonNull
  public final DordaLioRootConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent-generated layout params and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivitySearchDiagnosisLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchDiagnosisLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params, and it makes
    // inflate return the layout root itself rather than the parent, which bind needs; the root is
    // then added by hand when requested.
    View root = inflater.inflate(R.layout.activity_search_diagnosis_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing id, or ClassCastException if rootView is
   * not a DordaLioRootConstraintLayout.
   */
  @NonNull
  public static ActivitySearchDiagnosisLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first and breaks out of this labeled block on null, so the code after
    // the block always knows which id failed. Example: if historyView is missing, id still holds
    // R.id.historyView, hotTopicView and later ids are never checked, and the message names
    // historyView.
    missingId: {
      id = R.id.cbKeyboard;
      CustomKeyBoardView cbKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (cbKeyboard == null) {
        break missingId;
      }

      id = R.id.fl_meta_container;
      FrameLayout flMetaContainer = ViewBindings.findChildViewById(rootView, id);
      if (flMetaContainer == null) {
        break missingId;
      }

      id = R.id.historyView;
      SearchDiagnosisHistoryView historyView = ViewBindings.findChildViewById(rootView, id);
      if (historyView == null) {
        break missingId;
      }

      id = R.id.hotTopicView;
      SearchHotTopicView hotTopicView = ViewBindings.findChildViewById(rootView, id);
      if (hotTopicView == null) {
        break missingId;
      }

      id = R.id.llcRecommendMore;
      LinearLayoutCompat llcRecommendMore = ViewBindings.findChildViewById(rootView, id);
      if (llcRecommendMore == null) {
        break missingId;
      }

      id = R.id.recommendPager;
      NoScrollViewPager recommendPager = ViewBindings.findChildViewById(rootView, id);
      if (recommendPager == null) {
        break missingId;
      }

      // Same object as rootView, later stored as switchRoot.
      DordaLioRootConstraintLayout root = (DordaLioRootConstraintLayout) rootView;

      id = R.id.searchTitleBar;
      View searchTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (searchTitleBar == null) {
        break missingId;
      }
      // The title bar is an included layout, so its view is wrapped in its own binding, which
      // checks that layout's children in turn.
      MetaSearchDiagnosisTitleBarBinding binding_searchTitleBar = MetaSearchDiagnosisTitleBarBinding.bind(searchTitleBar);

      id = R.id.touchContainer;
      TouchLocationLinearLayout touchContainer = ViewBindings.findChildViewById(rootView, id);
      if (touchContainer == null) {
        break missingId;
      }

      return new ActivitySearchDiagnosisLayoutBinding((DordaLioRootConstraintLayout) rootView, cbKeyboard,
          flMetaContainer, historyView, hotTopicView, llcRecommendMore, recommendPager, root,
          binding_searchTitleBar, touchContainer);
    }
    // getResourceName turns the numeric id into its full resource name, which makes the failure
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Keeps six fields; rootView and switchRoot receive the same view, and searchTitleBar and
   * titleBar receive the same nested binding.
   */
  public ActivitySearchDiagnosisLayoutBinding(@NonNull DordaLioRootConstraintLayout rootView,
      @NonNull CustomKeyBoardView cbKeyboard, @NonNull FrameLayout flMetaContainer,
      @NonNull SearchDiagnosisHistoryView historyView, @NonNull SearchHotTopicView hotTopicView,
      @NonNull LinearLayoutCompat llcRecommendMore, @NonNull NoScrollViewPager recommendPager,
      @NonNull DordaLioRootConstraintLayout root,
      @NonNull MetaSearchDiagnosisTitleBarBinding binding_searchTitleBar,
      @NonNull TouchLocationLinearLayout touchContainer) {
    this.rootView = rootView;
    this.cbKeyboard = cbKeyboard;
    this.switchRoot = root;
    this.searchTitleBar = binding_searchTitleBar;
    this.titleBar = binding_searchTitleBar;
    this.touchContainer = touchContainer;
  }

  /**
   * Root layout under a second name; equal to rootView when built by bind.
   */
  @NonNull
  public final DordaLioRootConstraintLayout switchRoot;

  @NonNull
  public final MetaSearchDiagnosisTitleBarBinding searchTitleBar;

  /** The same included title bar under the name the activity uses. */
  @NonNull
  public final MetaSearchDiagnosisTitleBarBinding titleBar;

  /**
   * Touch-tracking linear layout found under R.id.touchContainer.
   */
  @NonNull
  public final TouchLocationLinearLayout touchContainer;
}
