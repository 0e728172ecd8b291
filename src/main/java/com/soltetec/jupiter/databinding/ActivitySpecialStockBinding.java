/*
 * Inflates or binds the special stock screen and exposes its three images, two progress views,
 * list, scroll view and toolbar. bind looks up eight children in a fixed order. All but one of
 * them use IDs from com.soltetec.common.data.R; the scroll view uses an ID from
 * com.lorneza.data.R. bind throws on the first child that is missing. The constructor stores each
 * view and then sets four alias fields to the same objects, so each aliased view can be reached
 * under either name.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.appframework.widget.ProgressContent;
import com.soltetec.common.data.R;

/**
 * The root must be a RelativeLayout, because bind casts it to that type only after all eight
 * children are found.
 */
public final class ActivitySpecialStockBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final ProgressContent progressContent;

  @NonNull
  public final ProgressContent secondProgressContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  /** The same toolbar view under the name SpecialStockActivity reads. */
  @NonNull
  public final Toolbar specialToolbar;

  /** The same views under the names SpecialStockActivity reads (ids 0x7f09068d, 0x7f090691,
   *  0x7f090693 sit where iv_back_black, iv_back_top and iv_back_wht sort between their
   *  neighbours iv_back, iv_back_image, iv_back_white and iv_background). */
  @NonNull
  public final ImageView ivBackBlack;

  @NonNull
  public final ImageView ivBackTop;

  @NonNull
  public final AppCompatImageView ivBackWht;

  /**
   * Stores the views without checking them, and fills the alias fields from the same parameters,
   * so each alias holds the same object as its source field.
   */
  public ActivitySpecialStockBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView leftImage, @NonNull ImageView rightImage,
      @NonNull AppCompatImageView iconImage, @NonNull ProgressContent progressContent,
      @NonNull ProgressContent secondProgressContent, @NonNull RecyclerView recyclerView,
      @NonNull NestedScrollView scrollView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.iconImage = iconImage;
    this.progressContent = progressContent;
    this.secondProgressContent = secondProgressContent;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.specialToolbar = toolbar;
    this.ivBackBlack = leftImage;
    this.ivBackTop = rightImage;
    this.ivBackWht = iconImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpecialStockBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so bind runs on the layout's own root; attachToParent true then
    // adds it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.activity_special_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialStockBinding bind(@NonNull View rootView) {
    // id holds the ID of the lookup in progress, so after a break it names the first missing view;
    // if left_image and right_image_2 exist but icon_image_2 does not, the message names
    // icon_image_2.
    int id;
    missingId: {
      id = R.id.left_image;
      ImageView leftImage = ViewBindings.findChildViewById(rootView, id);
      if (leftImage == null) {
        break missingId;
      }

      // Suffixed IDs such as right_image_2 must match the layout exactly; an unsuffixed
      // right_image would not satisfy this lookup.
      id = R.id.right_image_2;
      ImageView rightImage = ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }

      id = R.id.icon_image_2;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // progress_content_2 and progress_content are separate IDs, so the layout needs two
      // ProgressContent views, one with each ID.
      id = R.id.progress_content_2;
      ProgressContent progressContent = ViewBindings.findChildViewById(rootView, id);
      if (progressContent == null) {
        break missingId;
      }

      // The second ProgressContent takes its ID from the com.soltetec.common.data R class, so the
      // layout must declare that same ID.
      id = R.id.progress_content;
      ProgressContent secondProgressContent = ViewBindings.findChildViewById(rootView, id);
      if (secondProgressContent == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This ID comes from the com.lorneza.data R class, so the NestedScrollView in the layout must
      // use that same ID.
      id = com.lorneza.data.R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar_2;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only here, after every child lookup has succeeded, so a root of the wrong
      // type fails with ClassCastException only when all views exist.
      return new ActivitySpecialStockBinding((RelativeLayout) rootView, leftImage, rightImage,
          iconImage, progressContent, secondProgressContent, recyclerView, scrollView, toolbar);
    }
    // Resolves the ID left in id, which may come from either R class, to its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
