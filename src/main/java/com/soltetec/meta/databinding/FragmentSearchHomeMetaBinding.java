/*
 * Holds typed references to the views of the fragment_search_home_meta layout so callers reach
 * them without repeated lookups. Either inflate overload parses the layout and hands the resulting
 * tree to bind; callers that already hold an inflated tree can call bind directly. bind finds each
 * required child by ID, casts the top element to FixedNestedScrollView and builds the holder.
 * getRoot returns that scroll view so it can be set as a fragment's view. The first child that
 * cannot be found stops construction with a NullPointerException naming its ID.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.base.widget.FixedNestedScrollView;
import com.soltetec.meta.R;
import com.soltetec.meta.search.histroy.SearchDiagnosisHistoryView;

public final class FragmentSearchHomeMetaBinding implements ViewBinding {
  @NonNull
  public final FixedNestedScrollView rootView;

  @NonNull
  public final FragmentContainerView banner;

  @NonNull
  public final SearchDiagnosisHistoryView historyView;

  @NonNull
  public final LinearLayoutCompat llcRecommendMore;

  @NonNull
  public final FragmentContainerView tabViewFragment;

  public FragmentSearchHomeMetaBinding(@NonNull FixedNestedScrollView rootView,
      @NonNull FragmentContainerView banner, @NonNull SearchDiagnosisHistoryView historyView,
      @NonNull LinearLayoutCompat llcRecommendMore, @NonNull FixedNestedScrollView root,
      @NonNull FragmentContainerView tabViewFragment) {
    this.rootView = rootView;
    this.banner = banner;
    this.historyView = historyView;
    this.llcRecommendMore = llcRecommendMore;
    this.tabViewFragment = tabViewFragment;
  }

  @Override
  @NonNull
  public FixedNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchHomeMetaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes in the XML have no container to resolve
    // against, so the caller must supply layout params when adding the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchHomeMetaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to that container type;
    // attaching is done separately below, so parent must be non-null whenever attachToParent is
    // true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_search_home_meta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchHomeMetaBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so when a break leaves the labelled block it still holds the
    // ID that was not found.
    int id;
    missingId: {
      id = R.id.banner;
      FragmentContainerView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.historyView;
      SearchDiagnosisHistoryView historyView = ViewBindings.findChildViewById(rootView, id);
      if (historyView == null) {
        break missingId;
      }

      id = R.id.llcRecommendMore;
      LinearLayoutCompat llcRecommendMore = ViewBindings.findChildViewById(rootView, id);
      if (llcRecommendMore == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a FixedNestedScrollView; only
      // the children are checked for null.
      FixedNestedScrollView root = (FixedNestedScrollView) rootView;

      id = R.id.tabViewFragment;
      FragmentContainerView tabViewFragment = ViewBindings.findChildViewById(rootView, id);
      if (tabViewFragment == null) {
        break missingId;
      }

      return new FragmentSearchHomeMetaBinding((FixedNestedScrollView) rootView, banner,
          historyView, llcRecommendMore, root, tabViewFragment);
    }
    // Turns the numeric ID into its full resource name, such as com.soltetec.meta:id/historyView,
    // so the message names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
