/*
 * Builds a typed holder of views for the activity_diagnosis_video_list layout. inflate produces
 * the view tree and bind finds the four required children by id, in order, before constructing the
 * holder. A missing id stops binding with a NullPointerException that names it.
 */
package com.soltetec.newstar.liveroom.databinding;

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
import com.soltetec.pelnoro.ui.widget.play.SelectTabSlidingTabLayout;
import com.soltetec.newstar.liveroom.R;

public final class ActivityPelnoRoListBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ProgressContent progressContent;

  @NonNull
  public final SelectTabSlidingTabLayout slidingTabLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * rootLayout is the same object as rootView and is not kept as a separate field.
   */
  public ActivityPelnoRoListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat rootLayout, @NonNull ProgressContent progressContent,
      @NonNull SelectTabSlidingTabLayout slidingTabLayout, @NonNull TitleBar titleBar,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.progressContent = progressContent;
    this.slidingTabLayout = slidingTabLayout;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPelnoRoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPelnoRoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false regardless of the flag; the root is attached only by addView below,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_diagnosis_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPelnoRoListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of the wrong type throws a
      // ClassCastException before any missing id can be reported.
      LinearLayoutCompat rootLayout = (LinearLayoutCompat) rootView;

      // Unlike the other bindings here, progressContent is a child found by search, not the root.
      id = R.id.progressContent;
      ProgressContent progressContent = (ProgressContent) ViewBindings.findChildViewById(rootView, id);
      if (progressContent == null) {
        break missingId;
      }

      // The field names differ from the ids: slTitle becomes slidingTabLayout and vpContent
      // becomes viewPager.
      id = R.id.slTitle;
      SelectTabSlidingTabLayout slidingTabLayout = (SelectTabSlidingTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.vpContent;
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityPelnoRoListBinding((LinearLayoutCompat) rootView, rootLayout,
          progressContent, slidingTabLayout, titleBar, viewPager);
    }
    // id still holds the lookup that failed, so the message names the first missing view in the
    // order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
