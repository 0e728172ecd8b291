/*
 * Binds activity_optional_stock_setting, whose root is a LinearLayout, to typed fields. This
 * includes a nested binding for the title bar view. bind looks up seven ids in order and wraps the
 * title_bar_2 view with LayoutCommonTitleBarBinding.bind before it continues. It throws a
 * NullPointerException naming the first missing id. The view found under v_start is exposed both
 * as bottomDivider and as interceptView.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.SlidingTabLayout;
import com.soltetec.newstar.module.quote.optional.fundFlow.widget.SwipeViewPager;

public final class ActivityOptionalStockSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Built by LayoutCommonTitleBarBinding.bind from the view found under R.id.title_bar_2.
   */
  @NonNull
  public final LayoutCommonTitleBarBinding titleBarBinding;

  /**
   * Found under R.id.dividerLine.
   */
  @NonNull
  public final View topDivider;

  /**
   * Set from the view found under R.id.v_start; interceptView holds the same object.
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final SlidingTabLayout tabLayout;

  /**
   * Found under R.id.view_pager_4.
   */
  @NonNull
  public final SwipeViewPager viewPager;

  /**
   * The same view as {@link #bottomDivider} (id 0x7f0905bb, the layer over the pager), under the
   * name the settings screen reads: the id sorts between input_layout and intro_error_view, where
   * interceptView falls.
   */
  @NonNull
  public final View interceptView;

  /**
   * bind passes the Guideline found under guideLine as guideline, and the v_start view as
   * bottomDivider. contentLayout and guideline must exist but are kept in no field.
   */
  public ActivityOptionalStockSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull LayoutCommonTitleBarBinding titleBarBinding,
      @NonNull View topDivider, @NonNull Guideline guideline, @NonNull View bottomDivider,
      @NonNull SlidingTabLayout tabLayout, @NonNull SwipeViewPager viewPager) {
    this.rootView = rootView;
    this.titleBarBinding = titleBarBinding;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    // Assigned the same argument as bottomDivider, so both fields always name one view.
    this.interceptView = bottomDivider;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOptionalStockSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOptionalStockSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout's own root is returned for bind to cast. Attaching
    // happens separately, and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_optional_stock_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOptionalStockSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Checked first, so when cl_container is missing the message names it, even if later views
      // are missing too.
      id = R.id.cl_container;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.title_bar_2;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always receives a real view.
      LayoutCommonTitleBarBinding titleBarBinding = LayoutCommonTitleBarBinding.bind(titleBar);

      id = R.id.dividerLine;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.guideLine;
      // The Guideline held in vEnd fills the constructor's guideline parameter.
      Guideline vEnd = ViewBindings.findChildViewById(rootView, id);
      if (vEnd == null) {
        break missingId;
      }

      id = R.id.v_start;
      // Looked up as a plain View. It becomes both bottomDivider and interceptView.
      View vStart = ViewBindings.findChildViewById(rootView, id);
      if (vStart == null) {
        break missingId;
      }

      id = R.id.tab_layout_8;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager_4;
      SwipeViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast throws ClassCastException unless
      // the root is a LinearLayout.
      return new ActivityOptionalStockSettingBinding((LinearLayout) rootView, contentLayout,
          titleBarBinding, topDivider, vEnd, vStart, tabLayout, viewPager);
    }
    // Converts the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
