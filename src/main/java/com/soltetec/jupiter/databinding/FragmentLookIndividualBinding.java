/*
 * Binds the views of the fragment_look_individual layout: a linear root holding a sliding tab
 * layout and a wrap-content view pager. Callers either inflate, which builds the tree and hands
 * its root to bind, or call bind on a root they already hold. bind looks each child up by id and
 * throws as soon as one is absent, so a returned binding always has both views.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.SlidingTabLayout;
import com.soltetec.widgetmeta.viewpager.WrapContentViewpager;

public final class FragmentLookIndividualBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final WrapContentViewpager viewPager;

  /** The name LookIndividualFragment uses: the same tab layout as tabLayout. */
  @NonNull
  public final SlidingTabLayout tlTabLayout;

  public FragmentLookIndividualBinding(@NonNull LinearLayout rootView,
      @NonNull SlidingTabLayout tabLayout, @NonNull WrapContentViewpager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.tlTabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLookIndividualBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: the inflated root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLookIndividualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind always sees the layout's own root, with parent only supplying
    // layout params; attaching is done separately and needs a non-null parent when attachToParent
    // is true, or addView throws.
    View root = inflater.inflate(R.layout.fragment_look_individual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLookIndividualBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its resource name.
    int id;
    // Each failed lookup breaks out to the shared error path with id still holding the id that
    // failed; reaching the return means every child was found.
    missingId: {
      id = R.id.tab_layout_12;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager_12;
      WrapContentViewpager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other view throws ClassCastException
      // here, after both children were found.
      return new FragmentLookIndividualBinding((LinearLayout) rootView, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without view_pager_12 fails here with a message carrying that id's
    // full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
