/*
 * Binds layout_main_mechanism_follow_child_item_view, resolving every id through
 * com.soltetec.common.data.R. bind looks up six child ids in a fixed order and throws on the first
 * one absent. The constructor stores the found views, gives two alias fields the same objects as
 * todayTitleText and tvValue, and looks up v_analysis on the root without a check. The inflate
 * overloads create the layout and pass its root to bind.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.common.data.R;
import com.belromex.text.FontTextView;
import com.belromex.view.text.MediumBoldTextView;

public final class LayoutMainMechanismFollowChildItemViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the view with id tv_stock_name.
   */
  @NonNull
  public final MediumBoldTextView todayTitleText;

  /**
   * Holds the view with id tv_tag.
   */
  @NonNull
  public final AppCompatTextView tvValue;

  @NonNull
  public final View viewLine;

  /** Same view as todayTitleText. */
  @NonNull
  public final MediumBoldTextView boldTitleText;

  /** Same view as tvValue. */
  @NonNull
  public final AppCompatTextView valueText;

  /**
   * Set by findViewById at construction; bind does not require v_analysis, so this field holds
   * null when that id is not under the root.
   */
  @NonNull
  public final View vAnalysis;

  /**
   * The alias assignments read fields set just above them, so they must come after those
   * assignments to compile.
   */
  public LayoutMainMechanismFollowChildItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iconImage, @NonNull AppCompatTextView tvName,
      @NonNull FontTextView tvPrice, @NonNull MediumBoldTextView todayTitleText,
      @NonNull AppCompatTextView tvValue, @NonNull View viewLine) {
    this.rootView = rootView;
    this.todayTitleText = todayTitleText;
    this.tvValue = tvValue;
    this.viewLine = viewLine;
    this.boldTitleText = this.todayTitleText;
    this.valueText = this.tvValue;
    this.vAnalysis = rootView.findViewById(R.id.v_analysis);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainMechanismFollowChildItemViewBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the error path below, with id still naming the view that was not
    // found.
    missingId: {
      id = R.id.iv_play;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      // This FontTextView is the com.belromex.text type, not the one used by the other bindings. A view
      // of another class under this id throws ClassCastException.
      FontTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_stock_name;
      MediumBoldTextView todayTitleText = ViewBindings.findChildViewById(rootView, id);
      if (todayTitleText == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      AppCompatTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.view_line_2;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new LayoutMainMechanismFollowChildItemViewBinding((ConstraintLayout) rootView,
          iconImage, tvName, tvPrice, todayTitleText, tvValue, viewLine);
    }
    // For a root missing only tv_tag, the first four lookups pass, id is R.id.tv_tag here, and the
    // message names tv_tag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutMainMechanismFollowChildItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainMechanismFollowChildItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added afterwards, so the binding wraps its own root;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_main_mechanism_follow_child_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
