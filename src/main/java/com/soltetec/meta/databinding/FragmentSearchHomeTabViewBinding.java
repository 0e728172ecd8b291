/*
 * Binds the fragment_search_home_tab_view layout, whose LinearLayoutCompat root holds a sliding
 * tab strip, an image view and a wrap-content view pager, to typed fields. inflate parses the
 * layout and passes the tree to bind, which resolves the children in the order tab layout, image,
 * pager, and throws at the first one it cannot find.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.SlidingTabLayout;
import com.soltetec.meta.R;
import com.soltetec.widgetmeta.viewpager.WrapContentViewpager;

public final class FragmentSearchHomeTabViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final SlidingTabLayout homeTabLayout;

  @NonNull
  public final AppCompatImageView ivStatement;

  @NonNull
  public final WrapContentViewpager recommendPager;

  public FragmentSearchHomeTabViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SlidingTabLayout homeTabLayout, @NonNull AppCompatImageView ivStatement,
      @NonNull WrapContentViewpager recommendPager) {
    this.rootView = rootView;
    this.homeTabLayout = homeTabLayout;
    this.ivStatement = ivStatement;
    this.recommendPager = recommendPager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchHomeTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchHomeTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent here only shapes the root's layout params; the tree is attached below and
    // only when asked, so a null parent with attachToParent true throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_search_home_tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchHomeTabViewBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is the single success path: any failed lookup jumps past the return to
    // the error code, with id still naming the missing view; if home_tab_layout is found but
    // iv_statement is not, the exception names iv_statement.
    missingId: {
      id = R.id.home_tab_layout;
      SlidingTabLayout homeTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeTabLayout == null) {
        break missingId;
      }

      id = R.id.iv_statement;
      AppCompatImageView ivStatement = ViewBindings.findChildViewById(rootView, id);
      if (ivStatement == null) {
        break missingId;
      }

      id = R.id.recommendPager;
      WrapContentViewpager recommendPager = ViewBindings.findChildViewById(rootView, id);
      if (recommendPager == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the top element is not a LinearLayoutCompat.
      return new FragmentSearchHomeTabViewBinding((LinearLayoutCompat) rootView, homeTabLayout,
          ivStatement, recommendPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
