/*
 * Binds the profile layout, whose root is the pull-to-refresh container. bind looks up six
 * children in order and throws with the resource name of the first one missing. It takes
 * refreshLayout as the root itself without looking it up, so refreshLayout and rootView are one
 * object. The constructor also reads four views by findViewById on the root, which bind does not
 * check.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.appframework.widget.ProgressContent;
import com.soltetec.jupiter.R;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentStockProfileBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  /**
   * titleText and the three fields after it are filled in the constructor by findViewById, not by
   * bind's checked lookups.
   */
  @NonNull
  public final MediumBoldTextView titleText;

  @NonNull
  public final AppCompatTextView hintText;

  @NonNull
  public final FrameLayout secondFrame;

  @NonNull
  public final FrameLayout firstFrame;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final FrameLayout flWrapper;

  /**
   * Same object as rootView, because bind casts the root to fill it.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvHint;

  @NonNull
  public final MediumBoldTextView tvTitle;

  /**
   * The four root lookups depend only on rootView, so they can run before the passed views are
   * stored.
   */
  public FragmentStockProfileBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull FrameLayout flVideo, @NonNull FrameLayout flWrapper,
      @NonNull ProgressContent progressContent, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull NestedScrollView scrollView, @NonNull AppCompatTextView tvHint,
      @NonNull MediumBoldTextView tvTitle) {
    this.rootView = rootView;
    this.titleText = rootView.findViewById(R.id.title_text);
    this.hintText = rootView.findViewById(R.id.hint_text);
    this.secondFrame = rootView.findViewById(R.id.second_frame);
    this.firstFrame = rootView.findViewById(R.id.first_frame);
    this.flVideo = flVideo;
    this.flWrapper = flWrapper;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStockProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStockProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent supply layout params, while
    // bind gets this layout's root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_stock_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStockProfileBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error below.
    int id;
    // Each failed lookup breaks out with id set to the view it was looking for.
    missingId: {
      id = R.id.fl_video;
      FrameLayout flVideo = ViewBindings.findChildViewById(rootView, id);
      if (flVideo == null) {
        break missingId;
      }

      id = R.id.fl_wrapper;
      FrameLayout flWrapper = ViewBindings.findChildViewById(rootView, id);
      if (flWrapper == null) {
        break missingId;
      }

      // The progress_content, tv_hint and tv_title IDs come from com.soltetec.common.data.R, not this
      // module's R.
      id = com.soltetec.common.data.R.id.progress_content;
      // This ProgressContent is the com.nortevio.appframework.widget class, and the view in the
      // layout must be of that type.
      ProgressContent progressContent = ViewBindings.findChildViewById(rootView, id);
      if (progressContent == null) {
        break missingId;
      }

      // No lookup is made here. The root doubles as the refresh layout, and the cast throws
      // ClassCastException before later lookups if the root is another type.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.scroll_view;
      // The scroll view is checked only for presence and type and is not tied to refreshLayout
      // here.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = com.soltetec.common.data.R.id.tv_hint;
      AppCompatTextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = com.soltetec.common.data.R.id.tv_title;
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast again for rootView, which yields the same object that refreshLayout
      // already holds.
      return new FragmentStockProfileBinding((SmartRefreshLayout) rootView, flVideo, flWrapper,
          progressContent, refreshLayout, scrollView, tvHint, tvTitle);
    }
    // The failing ID becomes its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
