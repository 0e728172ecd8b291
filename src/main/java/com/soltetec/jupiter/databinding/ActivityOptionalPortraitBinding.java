/*
 * Binds activity_optional_portrait, whose root is a LinearLayoutCompat, to typed public fields.
 * inflate builds the layout and passes its root to bind. bind looks up eleven child views by id in
 * a fixed order and throws a NullPointerException naming the first one missing. The constructor
 * keeps ten of them. Five of those are also exposed under a second field name, so each such pair
 * of fields holds one object. The llTop LinearLayout is the one view that must be present but is
 * held in no field.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.appframework.widget.ProgressContent;
import com.soltetec.views.StandardTitleBar;
import com.soltetec.views.freshlayout.NewSmartFreshLayout;

public final class ActivityOptionalPortraitBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Found under R.id.clContent; the same object as clContent.
   */
  @NonNull
  public final ConstraintLayout layoutPrimary;

  /**
   * Found under R.id.layout_secondary; the same object as clEmpty.
   */
  @NonNull
  public final ConstraintLayout layoutSecondary;

  /**
   * Found under R.id.fvMoreRecommend; the same object as fvMoreRecommend.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * Found under R.id.iv_optional_hint; the same object as ivAdd.
   */
  @NonNull
  public final ImageView image;

  /**
   * Found under R.id.title_2; the same object as ivAddAi.
   */
  @NonNull
  public final TextView textLabel;

  /**
   * Found under R.id.pcContent.
   */
  @NonNull
  public final ProgressContent progressContent;

  /**
   * Found under R.id.recycler_view_14.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Found under R.id.srl.
   */
  @NonNull
  public final NewSmartFreshLayout refreshLayout;

  @NonNull
  public final StandardTitleBar titleBar;

  /**
   * Found under R.id.tv_desc_3.
   */
  @NonNull
  public final TextView textSecondary;

  /**
   * Names OptionalPortraitActivity uses (same views, by id): clContent, fvMoreRecommend.
   */
  @NonNull
  public final ConstraintLayout clContent;

  /**
   * Holds the same FragmentContainerView as fragmentContainer.
   */
  @NonNull
  public final FragmentContainerView fvMoreRecommend;

  /**
   * More names OptionalPortraitActivity uses, matched by where the ids sort in public.xml:
   * clEmpty = layoutSecondary (0x7f0901e1, between clDragon and clFirst), ivAdd = image
   * (0x7f0905dc, between ivAd and ivArrow) and ivAddAi = textLabel (0x7f0905dd, the next id in that
   * gap).
   */
  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final TextView ivAddAi;

  /**
   * layoutTertiary is the llTop view. bind requires it, but it is assigned to no field.
   */
  public ActivityOptionalPortraitBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout layoutPrimary, @NonNull ConstraintLayout layoutSecondary,
      @NonNull FragmentContainerView fragmentContainer, @NonNull ImageView image,
      @NonNull TextView textLabel, @NonNull LinearLayout layoutTertiary,
      @NonNull ProgressContent progressContent, @NonNull RecyclerView recyclerView,
      @NonNull NewSmartFreshLayout refreshLayout, @NonNull StandardTitleBar titleBar,
      @NonNull TextView textSecondary) {
    this.rootView = rootView;
    this.layoutPrimary = layoutPrimary;
    this.layoutSecondary = layoutSecondary;
    this.fragmentContainer = fragmentContainer;
    this.image = image;
    this.textLabel = textLabel;
    this.progressContent = progressContent;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.textSecondary = textSecondary;
    // The alias fields are set from the same arguments as their primary fields. All of them are
    // final, so each alias and its partner refer to one view for the binding's whole life.
    this.clContent = layoutPrimary;
    this.fvMoreRecommend = fragmentContainer;
    this.clEmpty = layoutSecondary;
    this.ivAdd = image;
    this.ivAddAi = textLabel;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOptionalPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOptionalPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, is returned for bind to
    // cast. The parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_optional_portrait, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOptionalPortraitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in this order. If clContent exists but layout_secondary does not, id holds
      // R.id.layout_secondary at the break, and the message names that view.
      id = R.id.clContent;
      ConstraintLayout layoutPrimary = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrimary == null) {
        break missingId;
      }

      id = R.id.layout_secondary;
      ConstraintLayout layoutSecondary = ViewBindings.findChildViewById(rootView, id);
      if (layoutSecondary == null) {
        break missingId;
      }

      id = R.id.fvMoreRecommend;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.iv_optional_hint;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title_2;
      TextView textLabel = ViewBindings.findChildViewById(rootView, id);
      if (textLabel == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout layoutTertiary = ViewBindings.findChildViewById(rootView, id);
      if (layoutTertiary == null) {
        break missingId;
      }

      id = R.id.pcContent;
      ProgressContent progressContent = ViewBindings.findChildViewById(rootView, id);
      if (progressContent == null) {
        break missingId;
      }

      id = R.id.recycler_view_14;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.srl;
      NewSmartFreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      StandardTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_desc_3;
      TextView textSecondary = ViewBindings.findChildViewById(rootView, id);
      if (textSecondary == null) {
        break missingId;
      }

      // Reached only after all eleven views were found. The cast throws ClassCastException unless
      // the root is a LinearLayoutCompat.
      return new ActivityOptionalPortraitBinding((LinearLayoutCompat) rootView, layoutPrimary,
          layoutSecondary, fragmentContainer, image, textLabel, layoutTertiary, progressContent,
          recyclerView, refreshLayout, titleBar, textSecondary);
    }
    // Turns the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
