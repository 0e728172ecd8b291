/*
 * Gives typed access to the views of the fragment_assistant_main layout, whose root is a
 * LinearLayout. The inflate overloads inflate that layout and pass its root to bind. bind looks up
 * fourteen required child ids in a fixed order and throws as soon as one is missing; only when all
 * are found does it call the constructor. The constructor receives those views and points two
 * extra fields at the same objects as avatarImage and contentPager. It fills nine more fields by
 * plain findViewById calls on the root, which bind never checks.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.soltetec.jupiter.R;
import com.soltetec.widget.drawable.RoundedImageView;

public final class FragmentAssistantMainBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as plain View, so bind accepts any kind of view carrying the id anchor_view.
   */
  @NonNull
  public final View anchorView;

  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final AppCompatImageView firstIconImage;

  @NonNull
  public final AppCompatImageView secondIconImage;

  @NonNull
  public final AppCompatImageView thirdIconImage;

  @NonNull
  public final AppCompatImageView fourthIconImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final AppCompatTextView firstTextView;

  @NonNull
  public final AppCompatTextView secondTextView;

  @NonNull
  public final AppCompatTextView thirdTextView;

  @NonNull
  public final AppCompatTextView fourthTextView;

  @NonNull
  public final ViewPager contentPager;

  /** Alias of avatarImage: the user's avatar. */
  @NonNull
  public final RoundedImageView imageAvatar;

  /** Alias of contentPager: the layout's only ViewPager, holding the tab pages. */
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final AppCompatImageView imageClose;

  @NonNull
  public final AppCompatImageView imageMonitoringDescribe;

  @NonNull
  public final AppCompatImageView imageMonitoringSwitch;

  @NonNull
  public final AppCompatImageView imageSearch;

  @NonNull
  public final LinearLayout layoutUserInfo;

  @NonNull
  public final TextView textDescribe;

  @NonNull
  public final TextView textLogin;

  @NonNull
  public final TextView textUserNickName;

  @NonNull
  public final TextView tvMonitor;

  /**
   * Takes the views that bind has already found. The nine lookups below search rootView rather
   * than the other arguments, so a direct caller must pass views taken from that same tree.
   */
  public FragmentAssistantMainBinding(@NonNull LinearLayout rootView, @NonNull View anchorView,
      @NonNull RoundedImageView avatarImage, @NonNull AppCompatImageView firstIconImage,
      @NonNull AppCompatImageView secondIconImage, @NonNull AppCompatImageView thirdIconImage,
      @NonNull AppCompatImageView fourthIconImage, @NonNull LinearLayout spareLayout,
      @NonNull ConstraintLayout contentLayout, @NonNull SlidingTabLayout tabLayout,
      @NonNull AppCompatTextView firstTextView, @NonNull AppCompatTextView secondTextView,
      @NonNull AppCompatTextView thirdTextView, @NonNull AppCompatTextView fourthTextView,
      @NonNull ViewPager contentPager) {
    this.rootView = rootView;
    this.anchorView = anchorView;
    this.avatarImage = avatarImage;
    this.firstIconImage = firstIconImage;
    this.secondIconImage = secondIconImage;
    this.thirdIconImage = thirdIconImage;
    this.fourthIconImage = fourthIconImage;
    this.contentLayout = contentLayout;
    this.tabLayout = tabLayout;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.contentPager = contentPager;
    // imageAvatar and viewPager are the same objects as avatarImage and contentPager, so a change
    // made through one name shows through the other.
    this.imageAvatar = avatarImage;
    this.viewPager = contentPager;
    // bind does not require these nine ids. Each field gets whatever rootView.findViewById
    // returns, which is null when no view in the tree, rootView included, has that id.
    this.imageClose = rootView.findViewById(R.id.image_close);
    this.imageMonitoringDescribe = rootView.findViewById(R.id.image_monitoring_describe);
    this.imageMonitoringSwitch = rootView.findViewById(R.id.image_monitoring_switch);
    this.imageSearch = rootView.findViewById(R.id.imageSearch);
    this.layoutUserInfo = rootView.findViewById(R.id.layout_user_info);
    this.textDescribe = rootView.findViewById(R.id.text_describe);
    this.textLogin = rootView.findViewById(R.id.text_login);
    this.textUserNickName = rootView.findViewById(R.id.text_user_nick_name);
    this.tvMonitor = rootView.findViewById(R.id.tv_monitor);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, the top of the bound tree.
    return rootView;
  }

  @NonNull
  public static FragmentAssistantMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssistantMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without attaching. The addView below does the attaching, so root stays the layout's own root
    // rather than becoming parent.
    View root = inflater.inflate(R.layout.fragment_assistant_main, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssistantMainBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up at that moment, so after a break it still names the
    // view that was missing.
    int id;
    // Each break skips the return and falls through to the throw below. Because the checks run in
    // this order, only the first missing id is reported: if anchor_view is present but avatarImage
    // is absent, id is R.id.avatarImage at the break.
    missingId: {
      id = R.id.anchor_view;
      // ViewBindings.findChildViewById searches below rootView and returns null when no descendant
      // has the id.
      View anchorView = ViewBindings.findChildViewById(rootView, id);
      if (anchorView == null) {
        break missingId;
      }

      id = R.id.avatarImage;
      RoundedImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.firstIconImage;
      AppCompatImageView firstIconImage = ViewBindings.findChildViewById(rootView, id);
      if (firstIconImage == null) {
        break missingId;
      }

      id = R.id.secondIconImage;
      AppCompatImageView secondIconImage = ViewBindings.findChildViewById(rootView, id);
      if (secondIconImage == null) {
        break missingId;
      }

      id = R.id.thirdIconImage;
      AppCompatImageView thirdIconImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdIconImage == null) {
        break missingId;
      }

      id = R.id.fourthIconImage;
      AppCompatImageView fourthIconImage = ViewBindings.findChildViewById(rootView, id);
      if (fourthIconImage == null) {
        break missingId;
      }

      // spare_layout is required like every other id here, so a layout without it fails to bind.
      id = R.id.spare_layout;
      LinearLayout spareLayout = ViewBindings.findChildViewById(rootView, id);
      if (spareLayout == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.firstTextView;
      AppCompatTextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.secondTextView;
      AppCompatTextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.thirdTextView;
      AppCompatTextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = R.id.fourthTextView;
      AppCompatTextView fourthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fourthTextView == null) {
        break missingId;
      }

      id = R.id.content_pager;
      ViewPager contentPager = ViewBindings.findChildViewById(rootView, id);
      if (contentPager == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new FragmentAssistantMainBinding((LinearLayout) rootView, anchorView, avatarImage,
          firstIconImage, secondIconImage, thirdIconImage, fourthIconImage, spareLayout,
          contentLayout, tabLayout, firstTextView, secondTextView, thirdTextView, fourthTextView,
          contentPager);
    }
    // getResourceName turns the int id into a name of the form package:id/entry, so the message
    // shows which view is missing without the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
