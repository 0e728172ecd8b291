/*
 * Gives typed access to the views of the item_analysis_share_page layout, whose root is a
 * CardView. Both inflate overloads build the view tree and pass it to bind. bind looks up each
 * required child by id in a fixed order and throws on the first one that is absent, so only a
 * complete tree reaches the constructor. The constructor stores the root and four children, each
 * child under two field names, so a change made through either name shows on the same view.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.base.support.widget.DashedView;
import com.soltetec.widget.drawable.RoundedImageView;

/**
 * Each instance refers into the one view tree it was bound from and keeps no other state.
 */
public final class ItemAnalysisSharePageBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final RoundedImageView roundedImage;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final AppCompatTextView txtRecTip;

  @NonNull
  public final AppCompatTextView txtRecTip2;

  /*
   * The names the share page adapter reads, each the same view as a field above: ivHead (id
   * 0x7f090617 = roundedImage, the avatar) carries that resource name; rlCenter (0x7f090c85 =
   * layout, the centre block) sorts between rlBack and rlChat; the date line (tvDate, 0x7f091136 =
   * txtRecTip) is firstText and the nickname (tvName, 0x7f09122e = txtRecTip2) is secondText.
   */

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final LinearLayout rlCenter;

  @NonNull
  public final AppCompatTextView firstText;

  @NonNull
  public final AppCompatTextView secondText;

  /**
   * Takes views that bind has already found and checked, and does no lookups or null checks of its
   * own. A direct caller must therefore pass views of the matching types from one tree.
   */
  public ItemAnalysisSharePageBinding(@NonNull CardView rootView,
      @NonNull DashedView dvShadow, @NonNull ImageView ivLeft, @NonNull RoundedImageView roundedImage,
      @NonNull ImageView ivLeft2, @NonNull ImageView ivRight2, @NonNull LinearLayout layout,
      @NonNull CardView rootView2, @NonNull AppCompatTextView txtRecTip,
      @NonNull AppCompatTextView txtRecTip2) {
    this.rootView = rootView;
    this.roundedImage = roundedImage;
    this.layout = layout;
    this.txtRecTip = txtRecTip;
    this.txtRecTip2 = txtRecTip2;
    this.ivHead = roundedImage;
    this.rlCenter = layout;
    this.firstText = txtRecTip;
    this.secondText = txtRecTip2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnalysisSharePageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a parent and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnalysisSharePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches: the parent, if given, only supplies layout params, and
    // addView below does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_analysis_share_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnalysisSharePageBinding bind(@NonNull View rootView) {
    // Declared outside the block so that, after any break, it still holds the id whose lookup just
    // failed.
    int id;
    // Each failed lookup breaks out of this block and skips the return, so lookups stop at the
    // first absent id in the order written.
    missingId: {
      id = R.id.dashView;
      DashedView dvShadow = ViewBindings.findChildViewById(rootView, id);
      if (dvShadow == null) {
        break missingId;
      }

      id = R.id.iv_left_2;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ivHead;
      RoundedImageView roundedImage = ViewBindings.findChildViewById(rootView, id);
      if (roundedImage == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      ImageView ivLeft2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft2 == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      ImageView ivRight2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRight2 == null) {
        break missingId;
      }

      id = R.id.layout_3;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root that is not a CardView fails with
      // ClassCastException instead of the missing-view error below.
      CardView rootView2 = (CardView) rootView;

      id = R.id.tvDate;
      AppCompatTextView txtRecTip = ViewBindings.findChildViewById(rootView, id);
      if (txtRecTip == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView txtRecTip2 = ViewBindings.findChildViewById(rootView, id);
      if (txtRecTip2 == null) {
        break missingId;
      }

      return new ItemAnalysisSharePageBinding((CardView) rootView, dvShadow, ivLeft,
          roundedImage, ivLeft2, ivRight2, layout, rootView2, txtRecTip, txtRecTip2);
    }
    // getResourceName turns the numeric id into its full package:type/name form; for example, a
    // missing tvName gives a message ending in id/tvName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
