/*
 * Binds the activity_welde_tix layout, a FrameLayout root holding images, a tab layout, a view
 * pager, an expandable text view, progress content and several text views. bind checks twelve
 * children in a fixed order and throws with the resource name of the first one missing; the
 * constructor then stores them. The constructor also finds five more views itself by id from the
 * jupiter module's R class. The expandable text view and the pager each appear under two field
 * names.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.nortevio.appframework.widget.ProgressContent;
import com.flyco.tablayout.SlidingTabLayout;
import com.soltetec.common.data.R;
import com.soltetec.meta.ui.fragment.guide.ExpandTextView;

public final class ActivityWeldeTixBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ExpandTextView tvDesc;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final AppCompatTextView tvWarning;

  @NonNull
  public final AppCompatTextView tvSelectQuarter;

  @NonNull
  public final AppCompatImageView ivFilter;

  @NonNull
  public final AppCompatImageView ivBackTop;

  @NonNull
  public final AppCompatImageView ivBackBlack;

  @NonNull
  public final AppCompatImageView firstImage;

  @NonNull
  public final AppCompatImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final ProgressContent content;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ExpandTextView expandText;

  @NonNull
  public final AppCompatTextView firstTextView;

  @NonNull
  public final AppCompatTextView secondTextView;

  @NonNull
  public final ViewPager pager;

  public ActivityWeldeTixBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull AppCompatImageView firstImage,
      @NonNull AppCompatImageView secondImage, @NonNull AppCompatImageView noDataImage,
      @NonNull ImageView thirdImage, @NonNull ProgressContent content,
      @NonNull SlidingTabLayout tabLayout, @NonNull ExpandTextView expandText,
      @NonNull AppCompatTextView noDataTv, @NonNull AppCompatTextView firstTextView,
      @NonNull AppCompatTextView secondTextView, @NonNull ViewPager pager) {
    this.rootView = rootView;
    // These five come from findViewById on the root, which searches the root and all its
    // descendants; bind does not check them.
    this.tvWarning = rootView.findViewById(com.soltetec.jupiter.R.id.tv_warning);
    this.tvSelectQuarter = rootView.findViewById(com.soltetec.jupiter.R.id.tv_select_quarter);
    this.ivFilter = rootView.findViewById(com.soltetec.jupiter.R.id.iv_filter);
    this.ivBackTop = rootView.findViewById(com.soltetec.jupiter.R.id.iv_back_top);
    this.ivBackBlack = rootView.findViewById(com.soltetec.jupiter.R.id.iv_back_black);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.content = content;
    this.tabLayout = tabLayout;
    this.expandText = expandText;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.pager = pager;
    // tvDesc and viewPager are second names for expandText and pager, so both names in each pair
    // refer to the same view object.
    this.tvDesc = expandText;
    this.viewPager = pager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeldeTixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeldeTixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_welde_tix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeldeTixBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block and is reported by its id.
    int id;
    missingId: {
      // cl_container is checked first, so if the layout lacks it the message names cl_container
      // whatever else is missing.
      id = R.id.cl_container;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.firstImage;
      AppCompatImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.secondImage;
      AppCompatImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      // no_data_image and no_data_tv are required like the rest; the binding fails if either is
      // absent.
      id = R.id.no_data_image;
      AppCompatImageView noDataImage = ViewBindings.findChildViewById(rootView, id);
      if (noDataImage == null) {
        break missingId;
      }

      id = R.id.thirdImage;
      ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      // The ProgressContent is found by R.id.progress_content and stored as content.
      id = R.id.progress_content;
      ProgressContent content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Several ids differ from the field names they feed: tvExpandTime becomes expandText, and
      // later tvHigh and tvLow become firstTextView and secondTextView.
      id = R.id.tvExpandTime;
      ExpandTextView expandText = ViewBindings.findChildViewById(rootView, id);
      if (expandText == null) {
        break missingId;
      }

      id = R.id.no_data_tv;
      AppCompatTextView noDataTv = ViewBindings.findChildViewById(rootView, id);
      if (noDataTv == null) {
        break missingId;
      }

      id = R.id.tvHigh;
      AppCompatTextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.tvLow;
      AppCompatTextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      // view_pager is the last lookup, so it is only reached after the eleven earlier children are
      // all found.
      id = R.id.view_pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException once every lookup
      // has passed.
      return new ActivityWeldeTixBinding((FrameLayout) rootView, clContainer, firstImage,
          secondImage, noDataImage, thirdImage, content, tabLayout, expandText, noDataTv,
          firstTextView, secondTextView, pager);
    }
    // For example, with firstImage present but secondImage absent, id is R.id.secondImage here and
    // the nine later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
