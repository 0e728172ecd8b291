package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.soltetec.common.data.R;
import com.soltetec.newstar.base.support.widget.FontTextView;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;
import com.youth.banner.Banner;

/**
 * Binds a layout with a LinearLayout root, covering header, refresh, banner, tab, card and pager
 * views. Creation fails as a whole if any required child is absent.
 */
public final class FragmentOptionalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View headerSpacer;

  @NonNull
  public final FrameLayout headerContainer;

  @NonNull
  public final AppCompatImageView refreshIcon;

  @NonNull
  public final LayoutOptionalAbnormalBinding abnormalLayout;

  @NonNull
  public final Banner bannerView;

  @NonNull
  public final RelativeLayout tabHeaderLayout;

  @NonNull
  public final SlidingTabLayout slidingTabs;

  @NonNull
  public final LinearLayout topCardLayout;

  @NonNull
  public final LinearLayout middleCardLayout;

  @NonNull
  public final LinearLayout bottomCardLayout;

  @NonNull
  public final MediumBoldTextView titleText;

  @NonNull
  public final LinearLayout firstItemLayout;

  @NonNull
  public final LinearLayout secondItemLayout;

  @NonNull
  public final LinearLayout thirdItemLayout;

  @NonNull
  public final ViewPager contentPager;

  /**
   * The same view as {@link #secondItemLayout} (id 0x7f0915ee), under the name the watchlist
   * fragment reads: its id sorts between tv_optional_num and tv_optional_type, the gap
   * tv_optional_portrait falls in.
   */
  @NonNull
  public final LinearLayout tvOptionalPortrait;

  /**
   * The same view as {@link #thirdItemLayout} (id 0x7f0915ef), the other id in that gap
   * (tv_optional_select_stock).
   */
  @NonNull
  public final LinearLayout tvOptionalSelectStock;

  /**
   * The views the watchlist fragment reads as tvOptionalChange, tvOptionalFund, tvOptionalNordeBex
   * and tvLannoTro, matched by id order: ids are numbered in name order, and the four ids between
   * tv_option (0x7f0915e8) and tv_optional_num (0x7f0915ed) are 0x7f0915e9..0x7f0915ec. The four
   * names sort as change &lt; fund &lt; the NordeBex word &lt; the LannoTro word: the NordeBex
   * word sorts between "go" and "h" elsewhere (icon_god_eye_search &lt; icon_nordebex_* &lt;
   * icon_hand), the LannoTro word like "optional_n..." (fragment_optional_empty_recommend &lt;
   * fragment_lanno_tro_overview &lt; fragment_optional_portrait, and below tv_optional_num).
   * So 0x7f0915e9 is the change entry ({@code firstTitleText}), 0x7f0915ea the fund entry
   * (constructor argument fundText), 0x7f0915eb the NordeBex entry ({@code
   * secondTitleText}) and 0x7f0915ec the LannoTro entry ({@link #firstItemLayout}).
   */
  @NonNull
  public final MediumBoldTextView tvOptionalChange;

  /**
   * The view with id 0x7f0915ea; see {@link #tvOptionalChange}. The title that opens the
   * watchlist settings is another view, {@link #titleText} (title_text, the id the fragment's
   * click handler tests).
   */
  @NonNull
  public final MediumBoldTextView tvOptionalFund;

  /** The view with id 0x7f0915eb (constructor argument secondTitleText); see {@link #tvOptionalChange}. */
  @NonNull
  public final FontTextView tvOptionalNordeBex;

  /** The same view as {@link #firstItemLayout} (id 0x7f0915ec); see {@link #tvOptionalChange}. */
  @NonNull
  public final LinearLayout tvLannoTro;

  /**
   * Every argument is required, and bind() passes them in the same order as its lookups.
   */
  public FragmentOptionalBinding(@NonNull LinearLayout rootView, @NonNull View headerSpacer,
      @NonNull FrameLayout headerContainer, @NonNull FrameLayout contentFrameLayout,
      @NonNull ImageView loadingIcon, @NonNull AppCompatImageView refreshIcon,
      @NonNull SVGAImageView refreshAnimation, @NonNull LayoutOptionalAbnormalBinding abnormalLayout,
      @NonNull Banner bannerView, @NonNull FontTextView tipText,
      @NonNull RelativeLayout tabHeaderLayout, @NonNull SlidingTabLayout slidingTabs,
      @NonNull ConstraintLayout contentConstraintLayout, @NonNull LinearLayout topCardLayout,
      @NonNull LinearLayout middleCardLayout, @NonNull LinearLayout bottomCardLayout,
      @NonNull MediumBoldTextView firstTitleText, @NonNull MediumBoldTextView fundText,
      @NonNull FontTextView secondTitleText, @NonNull LinearLayout firstItemLayout,
      @NonNull LinearLayout secondItemLayout, @NonNull LinearLayout thirdItemLayout,
      @NonNull ViewPager contentPager, @NonNull MediumBoldTextView titleText) {
    this.rootView = rootView;
    this.headerSpacer = headerSpacer;
    this.headerContainer = headerContainer;
    this.refreshIcon = refreshIcon;
    this.abnormalLayout = abnormalLayout;
    this.bannerView = bannerView;
    this.tabHeaderLayout = tabHeaderLayout;
    this.slidingTabs = slidingTabs;
    this.topCardLayout = topCardLayout;
    this.middleCardLayout = middleCardLayout;
    this.bottomCardLayout = bottomCardLayout;
    this.titleText = titleText;
    this.firstItemLayout = firstItemLayout;
    this.secondItemLayout = secondItemLayout;
    this.thirdItemLayout = thirdItemLayout;
    this.contentPager = contentPager;
    this.tvOptionalPortrait = secondItemLayout;
    this.tvOptionalSelectStock = thirdItemLayout;
    this.tvOptionalChange = firstTitleText;
    this.tvOptionalFund = fundText;
    this.tvOptionalNordeBex = secondTitleText;
    this.tvLannoTro = firstItemLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOptionalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the layout_* attributes on the root. The root gets
    // default layout parameters once it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOptionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so that bind() always receives the inflated root, not parent.
    View root = inflater.inflate(R.layout.fragment_optional, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOptionalBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // findChildViewById searches only below rootView, so an id on the root view itself is never
      // matched.
      id = R.id.header_spacer;
      View headerSpacer = ViewBindings.findChildViewById(rootView, id);
      if (headerSpacer == null) {
        break missingId;
      }

      id = R.id.fl_header;
      FrameLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.fl_market_index;
      FrameLayout contentFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentFrameLayout == null) {
        break missingId;
      }

      id = R.id.loading_icon;
      ImageView loadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (loadingIcon == null) {
        break missingId;
      }

      id = R.id.refresh_icon;
      AppCompatImageView refreshIcon = ViewBindings.findChildViewById(rootView, id);
      if (refreshIcon == null) {
        break missingId;
      }

      id = R.id.iv_refresh_foot;
      SVGAImageView refreshAnimation = ViewBindings.findChildViewById(rootView, id);
      if (refreshAnimation == null) {
        break missingId;
      }

      id = R.id.abnormal_layout;
      View abnormalLayout = ViewBindings.findChildViewById(rootView, id);
      if (abnormalLayout == null) {
        break missingId;
      }
      // The included layout is bound at once. If one of its own children is missing, that binding
      // throws with its own id, and the remaining lookups here never run.
      LayoutOptionalAbnormalBinding binding_abnormalLayout = LayoutOptionalAbnormalBinding.bind(abnormalLayout);

      id = R.id.banner_view;
      // The declared type of each local must match the view in the layout. A mismatch fails with
      // ClassCastException rather than the missing-view error.
      Banner bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.tip_text;
      FontTextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.tab_header_layout;
      RelativeLayout tabHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabHeaderLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout_5;
      SlidingTabLayout slidingTabs = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabs == null) {
        break missingId;
      }

      id = R.id.content_constraint_layout;
      ConstraintLayout contentConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentConstraintLayout == null) {
        break missingId;
      }

      id = R.id.top_card_layout;
      LinearLayout topCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (topCardLayout == null) {
        break missingId;
      }

      id = R.id.middle_card_layout;
      LinearLayout middleCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (middleCardLayout == null) {
        break missingId;
      }

      id = R.id.bottom_card_layout;
      LinearLayout bottomCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomCardLayout == null) {
        break missingId;
      }

      id = R.id.first_title_text;
      MediumBoldTextView firstTitleText = ViewBindings.findChildViewById(rootView, id);
      if (firstTitleText == null) {
        break missingId;
      }

      id = R.id.title_text_21;
      MediumBoldTextView fundText = ViewBindings.findChildViewById(rootView, id);
      if (fundText == null) {
        break missingId;
      }

      id = R.id.second_title_text;
      FontTextView secondTitleText = ViewBindings.findChildViewById(rootView, id);
      if (secondTitleText == null) {
        break missingId;
      }

      id = R.id.first_item_layout;
      LinearLayout firstItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstItemLayout == null) {
        break missingId;
      }

      id = R.id.second_item_layout;
      LinearLayout secondItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondItemLayout == null) {
        break missingId;
      }

      id = R.id.third_item_layout;
      LinearLayout thirdItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdItemLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager contentPager = ViewBindings.findChildViewById(rootView, id);
      if (contentPager == null) {
        break missingId;
      }

      id = R.id.title_text;
      MediumBoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new FragmentOptionalBinding((LinearLayout) rootView, headerSpacer, headerContainer,
          contentFrameLayout, loadingIcon, refreshIcon, refreshAnimation, binding_abnormalLayout,
          bannerView, tipText, tabHeaderLayout, slidingTabs, contentConstraintLayout, topCardLayout,
          middleCardLayout, bottomCardLayout, firstTitleText, fundText, secondTitleText,
          firstItemLayout, secondItemLayout, thirdItemLayout, contentPager, titleText);
    }
    // Reached only through a break, so id is the first required child, in lookup order, that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
