/*
 * Binds activity_destroy_account, a ConstraintLayout root with an agreement checkbox, a tip image,
 * an agreement row, a title bar, an account label and two text views. bind looks up all seven in
 * order and throws a NullPointerException naming the first missing id; otherwise it builds the
 * binding. Of the children, only tvDestroy and tvUserProtocol are kept as fields, so they are the
 * two that callers can reach without searching the tree.
 */
package com.soltetec.meta.databinding;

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
import com.soltetec.meta.R;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

public final class ActivityDestroyAccountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDestroy;

  /**
   * Looked up under the id tv_user_protocol.
   */
  @NonNull
  public final TextView tvUserProtocol;

  public ActivityDestroyAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkAgreement, @NonNull ImageView ivTip, @NonNull RelativeLayout rlAgree,
      @NonNull TitleBar titleBar, @NonNull MediumBoldTextView tvAccount, @NonNull TextView tvDestroy,
      @NonNull TextView tvUserProtocol) {
    // The remaining constructor arguments are discarded; they serve only to confirm that bind
    // found each of them.
    this.rootView = rootView;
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
    // attachToParent true requires a non-null parent, because the attach is a separate addView
    // call after inflation.
    View root = inflater.inflate(R.layout.activity_destroy_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDestroyAccountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each assignment to id comes before its lookup. On a break, id still holds the id that was
      // not found, and getResourceName can report it.
      id = R.id.checkAgreement;
      CheckBox checkAgreement = ViewBindings.findChildViewById(rootView, id);
      if (checkAgreement == null) {
        break missingId;
      }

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
      // This MediumBoldTextView is the com.soltetec.newstarmeta class. A view of another class under
      // this id fails the cast here.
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

      // The cast of the root to ConstraintLayout happens last, after all seven lookups have
      // succeeded.
      return new ActivityDestroyAccountBinding((ConstraintLayout) rootView, checkAgreement, ivTip,
          rlAgree, titleBar, tvAccount, tvDestroy, tvUserProtocol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
