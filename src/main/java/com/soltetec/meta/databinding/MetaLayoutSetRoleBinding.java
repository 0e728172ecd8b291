/*
 * Binds the role-selection layout: a tips image, three role containers each with a text view, and
 * cancel and confirm texts, all under a ConstraintLayout root. bind looks these up in order and
 * fails on the first absent one with a NullPointerException naming it. The constructor stores each
 * kept view under its layout name and again under an alias, so for example llNovice and
 * layoutRole1 are the same object and either can be used.
 */
package com.soltetec.meta.databinding;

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

import com.soltetec.meta.R;

public final class MetaLayoutSetRoleBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the passed view to ConstraintLayout, so any other root type
   * fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutRole1;

  @NonNull
  public final ConstraintLayout layoutRole2;

  @NonNull
  public final ConstraintLayout layoutRole3;

  @NonNull
  public final AppCompatTextView textCancel;

  @NonNull
  public final AppCompatTextView textConfirm;

  @NonNull
  public final AppCompatTextView textRole1;

  @NonNull
  public final AppCompatTextView textRole2;

  @NonNull
  public final AppCompatTextView textRole3;

  /**
   * Names MetaHomeDiscoverFragment uses for the same views: the three roles in layout order
   * (novice = role 1, trend = role 2, value investment = role 3), skip = textCancel,
   * confirm = textConfirm.
   */
  @NonNull
  public final ConstraintLayout llNovice;

  @NonNull
  public final ConstraintLayout llTrend;

  @NonNull
  public final ConstraintLayout llValueInvestment;

  @NonNull
  public final AppCompatTextView tvNovice;

  @NonNull
  public final AppCompatTextView tvTrend;

  @NonNull
  public final AppCompatTextView tvValueInvestment;

  @NonNull
  public final AppCompatTextView tvSkip;

  @NonNull
  public final AppCompatTextView tvConfirm;

  /**
   * Each alias is assigned from the same argument as its layout-named field, so a listener or text
   * set through tvConfirm acts on textConfirm. No second view is created.
   */
  public MetaLayoutSetRoleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageSelectTips, @NonNull ConstraintLayout layoutRole1,
      @NonNull ConstraintLayout layoutRole2, @NonNull ConstraintLayout layoutRole3,
      @NonNull AppCompatTextView textCancel, @NonNull AppCompatTextView textConfirm,
      @NonNull AppCompatTextView textRole1, @NonNull AppCompatTextView textRole2,
      @NonNull AppCompatTextView textRole3) {
    this.rootView = rootView;
    this.layoutRole1 = layoutRole1;
    this.layoutRole2 = layoutRole2;
    this.layoutRole3 = layoutRole3;
    this.textCancel = textCancel;
    this.textConfirm = textConfirm;
    this.textRole1 = textRole1;
    this.textRole2 = textRole2;
    this.textRole3 = textRole3;
    // The aliases follow layout order, role 1 to 3. Remapping a role name to another container
    // means changing only these assignments, not bind.
    this.llNovice = layoutRole1;
    this.llTrend = layoutRole2;
    this.llValueInvestment = layoutRole3;
    this.tvNovice = textRole1;
    this.tvTrend = textRole2;
    this.tvValueInvestment = textRole3;
    this.tvSkip = textCancel;
    this.tvConfirm = textConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaLayoutSetRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaLayoutSetRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent only for layout parameters; attaching, if asked for, is done next
    // by addView.
    View root = inflater.inflate(R.layout.meta_layout_set_role, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaLayoutSetRoleBinding bind(@NonNull View rootView) {
    // If imageSelectTips and layout_role_1 exist but layout_role_2 is missing, id holds
    // layout_role_2 when the block breaks, and the message names it.
    int id;
    missingId: {
      // The tips image is required, and if it is absent the binding stops before any role view is
      // looked up.
      id = R.id.imageSelectTips;
      AppCompatImageView imageSelectTips = ViewBindings.findChildViewById(rootView, id);
      if (imageSelectTips == null) {
        break missingId;
      }

      // The role container ids use underscores while the fields do not, so R.id.layout_role_1
      // binds to layoutRole1.
      id = R.id.layout_role_1;
      ConstraintLayout layoutRole1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutRole1 == null) {
        break missingId;
      }

      id = R.id.layout_role_2;
      ConstraintLayout layoutRole2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutRole2 == null) {
        break missingId;
      }

      id = R.id.layout_role_3;
      ConstraintLayout layoutRole3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutRole3 == null) {
        break missingId;
      }

      id = R.id.textCancel;
      AppCompatTextView textCancel = ViewBindings.findChildViewById(rootView, id);
      if (textCancel == null) {
        break missingId;
      }

      id = R.id.textConfirm;
      AppCompatTextView textConfirm = ViewBindings.findChildViewById(rootView, id);
      if (textConfirm == null) {
        break missingId;
      }

      id = R.id.textRole1;
      AppCompatTextView textRole1 = ViewBindings.findChildViewById(rootView, id);
      if (textRole1 == null) {
        break missingId;
      }

      id = R.id.textRole2;
      AppCompatTextView textRole2 = ViewBindings.findChildViewById(rootView, id);
      if (textRole2 == null) {
        break missingId;
      }

      id = R.id.textRole3;
      AppCompatTextView textRole3 = ViewBindings.findChildViewById(rootView, id);
      if (textRole3 == null) {
        break missingId;
      }

      // The root is cast, not looked up, so the root must itself be a ConstraintLayout.
      return new MetaLayoutSetRoleBinding((ConstraintLayout) rootView, imageSelectTips, layoutRole1,
          layoutRole2, layoutRole3, textCancel, textConfirm, textRole1, textRole2, textRole3);
    }
    // Reports the first missing view by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
