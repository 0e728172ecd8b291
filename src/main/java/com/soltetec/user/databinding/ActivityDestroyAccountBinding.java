/*
 * Binds the destroy-account layout to typed view references. inflate creates the tree from the
 * layout resource, may attach it to a parent, then calls bind. bind finds seven children by id in
 * a fixed order and fails on the first missing one with a NullPointerException naming it. A
 * successful bind yields a binding whose fields hold the agreement checkbox, its row, the title
 * bar and three text views.
 */
package com.soltetec.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.appframework.widget.TitleBar;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;
import com.soltetec.user.R;

public final class ActivityDestroyAccountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkAgreement;

  @NonNull
  public final RelativeLayout rlAgree;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final MediumBoldTextView tvAccount;

  @NonNull
  public final TextView tvDestroy;

  @NonNull
  public final TextView tvUserProtocol;

  /**
   * ivTip is required by bind and passed in, but the binding keeps no field for it, so it is
   * reachable only through the view tree.
   */
  public ActivityDestroyAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkAgreement, @NonNull ImageView ivTip, @NonNull RelativeLayout rlAgree,
      @NonNull TitleBar titleBar, @NonNull MediumBoldTextView tvAccount,
      @NonNull TextView tvDestroy, @NonNull TextView tvUserProtocol) {
    this.rootView = rootView;
    this.checkAgreement = checkAgreement;
    this.rlAgree = rlAgree;
    this.titleBar = titleBar;
    this.tvAccount = tvAccount;
    this.tvDestroy = tvDestroy;
    this.tvUserProtocol = tvUserProtocol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDestroyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDestroyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, so parent only sets layout params. A true
    // attachToParent adds it manually and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_destroy_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDestroyAccountBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // Checked first: if checkAgreement is absent, id still holds R.id.checkAgreement and the
      // error message names it, with no later lookups run.
      id = R.id.checkAgreement;
      CheckBox checkAgreement = ViewBindings.findChildViewById(rootView, id);
      if (checkAgreement == null) {
        break missingId;
      }

      // Binding fails if ivTip is absent, even though the result does not expose it.
      id = R.id.ivTip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.rlAgree;
      RelativeLayout rlAgree = ViewBindings.findChildViewById(rootView, id);
      if (rlAgree == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAccount;
      // This MediumBoldTextView comes from com.soltetec.newstar, not com.belromex; the view under tvAccount
      // must be that type.
      MediumBoldTextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tvDestroy;
      TextView tvDestroy = ViewBindings.findChildViewById(rootView, id);
      if (tvDestroy == null) {
        break missingId;
      }

      id = R.id.tv_user_protocol;
      TextView tvUserProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvUserProtocol == null) {
        break missingId;
      }

      // Requires the inflated root to be a ConstraintLayout; otherwise this cast throws
      // ClassCastException.
      return new ActivityDestroyAccountBinding((ConstraintLayout) rootView, checkAgreement, ivTip,
          rlAgree, titleBar, tvAccount, tvDestroy, tvUserProtocol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
