/*
 * Binds the activity_language layout, whose root must be a LinearLayoutCompat. inflate creates the
 * view tree and calls bind, which looks up five required children by id in a fixed order: appbar,
 * progressContent, tabLayout, titleBar, vpContent. The binding is built only when all five exist.
 * The first id that cannot be found is named in a NullPointerException, so a returned binding has
 * every field set.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.nortevio.appframework.widget.ProgressContent;
import com.nortevio.appframework.widget.TitleBar;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.soltetec.meta.R;

public final class ActivityLanguageBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ProgressContent progressContent;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager vpContent;

  /** Same view as {@code vpContent}, under the name the caller reads. */
  @NonNull
  public final ViewPager contentViewPager;

  public ActivityLanguageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppBarLayout appbar, @NonNull ProgressContent progressContent,
      @NonNull SlidingTabLayout tabLayout, @NonNull TitleBar titleBar,
      @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.progressContent = progressContent;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.vpContent = vpContent;
    // Both pager fields are final and set from one argument, so they always hold the same
    // ViewPager, and an adapter or listener set through either one applies to that single widget.
    this.contentViewPager = vpContent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params without attaching; the manual addView
    // below attaches when asked and then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so if appbar and a later view are both absent, the exception names appbar.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.progressContent;
      ProgressContent progressContent = ViewBindings.findChildViewById(rootView, id);
      if (progressContent == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.vpContent;
      ViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // Reached only after every lookup has succeeded; the root cast throws ClassCastException if
      // the layout root is not a LinearLayoutCompat.
      return new ActivityLanguageBinding((LinearLayoutCompat) rootView, appbar, progressContent,
          tabLayout, titleBar, vpContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
